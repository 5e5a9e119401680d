package github.umer0586.sensorserver.data.andserver.plugin.generator;

/**
 * Empty class with no members.
 */
public final class PluginGenerator {
}
