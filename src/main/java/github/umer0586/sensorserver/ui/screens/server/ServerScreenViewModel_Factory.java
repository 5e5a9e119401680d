/*
 * Builds ServerScreenViewModel instances for Dagger from two providers, one for
 * WebsocketServerServiceBindHelper and one for SettingsRepository. create stores both providers,
 * and get pulls one value from each and hands them to newInstance, which calls the view model
 * constructor with the bind helper first and the settings repository second.
 */
package github.umer0586.sensorserver.ui.screens.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.repository.SettingsRepository;
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ServerScreenViewModel_Factory implements Factory<ServerScreenViewModel> {
  private final Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private ServerScreenViewModel_Factory(
      Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.websocketServerServiceBindHelperProvider = websocketServerServiceBindHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public ServerScreenViewModel get() {
    // Each call queries both providers afresh, bind helper first and then settings repository, so
    // no pair of values is cached inside this factory.
    return newInstance(websocketServerServiceBindHelperProvider.get(), settingsRepositoryProvider.get());
  }

  public static ServerScreenViewModel_Factory create(
      Provider<WebsocketServerServiceBindHelper> websocketServerServiceBindHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ServerScreenViewModel_Factory(websocketServerServiceBindHelperProvider, settingsRepositoryProvider);
  }

  public static ServerScreenViewModel newInstance(
      WebsocketServerServiceBindHelper websocketServerServiceBindHelper,
      SettingsRepository settingsRepository) {
    return new ServerScreenViewModel(websocketServerServiceBindHelper, settingsRepository);
  }
}
