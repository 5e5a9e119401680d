/*
 * Keeps SettingsScreenViewModel's qualified class name as a string key, plus a static field typed
 * to that class.
 */
package github.umer0586.sensorserver.ui.screens.settings;

public final class SettingsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "github.umer0586.sensorserver.ui.screens.settings.SettingsScreenViewModel" ;

  static SettingsScreenViewModel keepFieldType;
}
