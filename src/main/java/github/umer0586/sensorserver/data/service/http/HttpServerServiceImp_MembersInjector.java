/*
 * Sets the settingsRepository field of an HttpServerServiceImp that already exists, using a
 * SettingsRepository from a Dagger provider. create wraps the provider in an injector. Each
 * injectMembers call takes one value from the provider and passes it to the static setter. The
 * setter writes the field directly, so that field must stay visible from this package.
 */
package github.umer0586.sensorserver.data.service.http;

import dagger.MembersInjector;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.repository.SettingsRepository;

public final class HttpServerServiceImp_MembersInjector implements MembersInjector<HttpServerServiceImp> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private HttpServerServiceImp_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public void injectMembers(HttpServerServiceImp instance) {
    // The provider is asked again on every injection, so whether services share one repository
    // depends on how the provider is scoped.
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static MembersInjector<HttpServerServiceImp> create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new HttpServerServiceImp_MembersInjector(settingsRepositoryProvider);
  }

  /**
   * Callers can also use this directly to set the field without building an injector.
   */
  public static void injectSettingsRepository(HttpServerServiceImp instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
