/*
 * Keeps ServerScreenViewModel's qualified class name as a string key, plus a static field typed to
 * that class.
 */
package github.umer0586.sensorserver.ui.screens.server;

public final class ServerScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "github.umer0586.sensorserver.ui.screens.server.ServerScreenViewModel" ;

  static ServerScreenViewModel keepFieldType;
}
