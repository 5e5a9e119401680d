/*
 * Exposes KeyModule's boolean as a Dagger Factory. get and the static provide both return
 * KeyModule.provide(), and create hands back one shared instance rather than a new factory.
 */
package github.umer0586.sensorserver.ui.screens.server;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServerScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServerScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the single instance until create first touches it, and the
  // JVM's class initialization makes that step thread safe.
  private static final class InstanceHolder {
    static final ServerScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServerScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
