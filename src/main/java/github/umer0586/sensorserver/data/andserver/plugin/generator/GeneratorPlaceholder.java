package github.umer0586.sensorserver.data.andserver.plugin.generator;

/**
 * Empty placeholder class.
 */
public final class GeneratorPlaceholder {}
