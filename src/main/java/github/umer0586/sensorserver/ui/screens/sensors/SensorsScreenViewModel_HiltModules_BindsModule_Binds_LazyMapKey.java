/*
 * Keeps SensorsScreenViewModel's qualified class name as a string key, plus a static field typed
 * to that class.
 */
package github.umer0586.sensorserver.ui.screens.sensors;

public final class SensorsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "github.umer0586.sensorserver.ui.screens.sensors.SensorsScreenViewModel" ;

  static SensorsScreenViewModel keepFieldType;
}
