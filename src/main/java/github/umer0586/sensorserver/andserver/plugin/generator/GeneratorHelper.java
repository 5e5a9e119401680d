/*
 * Declares an empty final class with no fields, methods or state.
 */
package github.umer0586.sensorserver.andserver.plugin.generator;

public final class GeneratorHelper {
}
