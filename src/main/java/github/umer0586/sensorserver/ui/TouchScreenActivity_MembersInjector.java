/*
 * Gives a TouchScreenActivity its WebsocketServerServiceBindHelper by writing that field on an
 * instance that already exists. The activity is not built here; it must already exist. create
 * keeps the provider, and injectMembers pulls a helper from it and sends it to the static setter.
 * The field is then ready only after injection runs, so code in the activity that reads it earlier
 * sees null.
 */
package github.umer0586.sensorserver.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper;

public final class TouchScreenActivity_MembersInjector implements MembersInjector<TouchScreenActivity> {
  private final Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider;

  private TouchScreenActivity_MembersInjector(
      Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider) {
    this.websocketServerServiceBindHelperProvider = websocketServerServiceBindHelperProvider;
  }

  @Override
  public void injectMembers(TouchScreenActivity instance) {
    // The helper is fetched at injection time, not when the injector is built, so a provider that
    // fails will throw here.
    injectWebsocketServerServiceBindHelper(instance, websocketServerServiceBindHelperProvider.get());
  }

  public static MembersInjector<TouchScreenActivity> create(
      Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider) {
    return new TouchScreenActivity_MembersInjector(websocketServerServiceBindHelperProvider);
  }

  /**
   * Plain field assignment; whatever value is passed, including null, ends up in the field.
   */
  public static void injectWebsocketServerServiceBindHelper(TouchScreenActivity instance,
      WebsocketServerServiceBindHelper websocketServerServiceBindHelper) {
    instance.websocketServerServiceBindHelper = websocketServerServiceBindHelper;
  }
}
