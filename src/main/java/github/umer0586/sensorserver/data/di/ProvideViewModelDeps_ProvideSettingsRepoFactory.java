/*
 * Supplies a SettingsRepository to view models. get resolves a Context from the stored provider
 * and passes it to ProvideViewModelDeps.INSTANCE, whose result must not be null.
 */
package github.umer0586.sensorserver.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.repository.SettingsRepository;

public final class ProvideViewModelDeps_ProvideSettingsRepoFactory implements Factory<SettingsRepository> {
  /**
   * Asked for a Context on each get, not once when create builds the factory.
   */
  private final Provider<Context> contextProvider;

  private ProvideViewModelDeps_ProvideSettingsRepoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepo(contextProvider.get());
  }

  public static ProvideViewModelDeps_ProvideSettingsRepoFactory create(
      Provider<Context> contextProvider) {
    return new ProvideViewModelDeps_ProvideSettingsRepoFactory(contextProvider);
  }

  public static SettingsRepository provideSettingsRepo(Context context) {
    // A null return from the module raises a NullPointerException here, before any view model
    // receives it.
    return Preconditions.checkNotNullFromProvides(ProvideViewModelDeps.INSTANCE.provideSettingsRepo(context));
  }
}
