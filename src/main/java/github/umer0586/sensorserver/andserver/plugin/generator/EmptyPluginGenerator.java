/*
 * Declares a final, memberless class; only its implicit public no-argument constructor exists.
 */
package github.umer0586.sensorserver.andserver.plugin.generator;

public final class EmptyPluginGenerator {
}
