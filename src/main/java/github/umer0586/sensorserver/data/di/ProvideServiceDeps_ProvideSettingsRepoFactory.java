/*
 * Supplies a SettingsRepository to the service-side graph. create captures a Context provider, and
 * each get resolves that Context and delegates to ProvideServiceDeps.INSTANCE.
 */
package github.umer0586.sensorserver.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.repository.SettingsRepository;

public final class ProvideServiceDeps_ProvideSettingsRepoFactory implements Factory<SettingsRepository> {
  /**
   * Queried fresh on every get call instead of being resolved once when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private ProvideServiceDeps_ProvideSettingsRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepo(contextProvider.get());
  }

  public static ProvideServiceDeps_ProvideSettingsRepoFactory create(
      Provider<Context> contextProvider) {
    return new ProvideServiceDeps_ProvideSettingsRepoFactory(contextProvider);
  }

  public static SettingsRepository provideSettingsRepo(Context context) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // injected service.
    return Preconditions.checkNotNullFromProvides(ProvideServiceDeps.INSTANCE.provideSettingsRepo(context));
  }
}
