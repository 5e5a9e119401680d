/*
 * Supplies the true marker from KeyModule to Dagger as a Boolean Factory. A single shared instance
 * comes from a lazily loaded holder class.
 */
package github.umer0586.sensorserver.ui.screens.connections;

import dagger.internal.Factory;

public final class ConnectionsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectionsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same stateless instance every time; the holder class loads only on first use.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to the module method, so its value and this factory's output always match.
   */
  public static boolean provide() {
    return ConnectionsScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ConnectionsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectionsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
