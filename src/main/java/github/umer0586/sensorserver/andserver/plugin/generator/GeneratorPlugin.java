package github.umer0586.sensorserver.andserver.plugin.generator;

/**
 * This is just marker class
 */
public final class GeneratorPlugin
{
}
