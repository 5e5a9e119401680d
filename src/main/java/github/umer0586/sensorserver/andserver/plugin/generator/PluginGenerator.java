/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package github.umer0586.sensorserver.andserver.plugin.generator;

public final class PluginGenerator {
}
