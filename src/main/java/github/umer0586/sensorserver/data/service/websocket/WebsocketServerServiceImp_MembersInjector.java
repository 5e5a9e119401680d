/*
 * Fills the settingsRepository field of a WebsocketServerServiceImp that already exists, using a
 * SettingsRepository from a Dagger provider. The factory method create wraps the provider in an
 * injector. Each injectMembers call takes one value from that provider and passes it to the static
 * setter. The setter assigns the field directly, so the field must remain reachable from this
 * package.
 */
package github.umer0586.sensorserver.data.service.websocket;

import dagger.MembersInjector;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.repository.SettingsRepository;

public final class WebsocketServerServiceImp_MembersInjector implements MembersInjector<WebsocketServerServiceImp> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private WebsocketServerServiceImp_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public void injectMembers(WebsocketServerServiceImp instance) {
    // A fresh get() runs for each instance injected; any sharing comes from the provider's scope.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static MembersInjector<WebsocketServerServiceImp> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new WebsocketServerServiceImp_MembersInjector(settingsRepositoryProvider);
  }

  /**
   * Overwrites any value already in the field with no check, so injecting twice replaces the
   * earlier repository.
   */
  public static void injectSettingsRepository(WebsocketServerServiceImp instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
