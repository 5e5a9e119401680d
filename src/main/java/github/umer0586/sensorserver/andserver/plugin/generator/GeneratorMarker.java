/*
 * Declares a single empty final class, with no fields or methods.
 */
package github.umer0586.sensorserver.andserver.plugin.generator;

/**
 * Final blocks subclassing; the implicit public constructor still allows instances.
 */
public final class GeneratorMarker {}
