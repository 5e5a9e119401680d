/*
 * Declares injectMyApplication, which SingletonC implements to fill MyApplication's dependencies.
 */
package github.umer0586.sensorserver;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
