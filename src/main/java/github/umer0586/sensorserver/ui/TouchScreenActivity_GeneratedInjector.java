/*
 * Declares the single method a Dagger component uses to inject a TouchScreenActivity.
 */
package github.umer0586.sensorserver.ui;

public interface TouchScreenActivity_GeneratedInjector {
  void injectTouchScreenActivity(TouchScreenActivity touchScreenActivity);
}
