/*
 * Builds NavigationViewModel instances by constructor injection from two providers, one for the
 * websocket bind helper and one for the HTTP bind helper. create stores both providers. get pulls
 * one value from each and forwards them to newInstance, which calls the constructor. Each get call
 * makes a new view model.
 */
package github.umer0586.sensorserver.ui.screens.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.service.http.HttpServerServiceBindHelper;
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper;

public final class NavigationViewModel_Factory implements Factory<NavigationViewModel> {
  private final Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider;

  private final Provider<HttpServerServiceBindHelper> httpServerServiceBindHelperProvider;

  private NavigationViewModel_Factory(
      Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider,
      Provider<HttpServerServiceBindHelper> httpServerServiceBindHelperProvider) {
    this.websocketServerServiceBindHelperProvider = websocketServerServiceBindHelperProvider;
    this.httpServerServiceBindHelperProvider = httpServerServiceBindHelperProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Java evaluates arguments from left to right, so the websocket helper is fetched before the
    // HTTP helper; a failure in the first stops the second fetch.
    return newInstance(websocketServerServiceBindHelperProvider.get(), httpServerServiceBindHelperProvider.get());
  }

  public static NavigationViewModel_Factory create(
      Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider,
      Provider<HttpServerServiceBindHelper> httpServerServiceBindHelperProvider) {
    // The argument order must match the constructor's order: websocket first, then HTTP.
    return new NavigationViewModel_Factory(websocketServerServiceBindHelperProvider, httpServerServiceBindHelperProvider);
  }

  public static NavigationViewModel newInstance(
      WebsocketServerServiceBindHelper websocketServerServiceBindHelper,
      HttpServerServiceBindHelper httpServerServiceBindHelper) {
    // Static, so callers that already hold both helpers can build the view model directly.
    return new NavigationViewModel(websocketServerServiceBindHelper, httpServerServiceBindHelper);
  }
}
