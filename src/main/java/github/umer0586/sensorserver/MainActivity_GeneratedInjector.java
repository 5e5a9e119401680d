/*
 * Declares injectMainActivity, which ActivityC implements to fill a MainActivity's dependencies.
 */
package github.umer0586.sensorserver;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
