/*
 * Builds ConnectionsScreenViewModel instances by constructor injection, taking their
 * WebsocketServerServiceBindHelper from a provider. create wraps the provider. get pulls one
 * helper and forwards it to newInstance, which calls the constructor. Because get asks the
 * provider each time, every call yields a new view model; any sharing of the helper depends on the
 * provider's scope.
 */
package github.umer0586.sensorserver.ui.screens.connections;

import dagger.internal.Factory;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper;

public final class ConnectionsScreenViewModel_Factory implements Factory<ConnectionsScreenViewModel> {
  private final Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider;

  private ConnectionsScreenViewModel_Factory(
      Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider) {
    this.websocketServerServiceBindHelperProvider = websocketServerServiceBindHelperProvider;
  }

  @Override
  public ConnectionsScreenViewModel get() {
    // One provider lookup per view model built, done before the constructor runs.
    return newInstance(websocketServerServiceBindHelperProvider.get());
  }

  public static ConnectionsScreenViewModel_Factory create(
      Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider) {
    return new ConnectionsScreenViewModel_Factory(websocketServerServiceBindHelperProvider);
  }

  /**
   * Static, so callers that already hold a helper can build the view model without a provider.
   */
  public static ConnectionsScreenViewModel newInstance(
      WebsocketServerServiceBindHelper websocketServerServiceBindHelper) {
    return new ConnectionsScreenViewModel(websocketServerServiceBindHelper);
  }
}
