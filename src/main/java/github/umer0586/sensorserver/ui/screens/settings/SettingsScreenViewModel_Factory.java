/*
 * Builds SettingsScreenViewModel instances for Dagger. create wraps a SettingsRepository provider,
 * and each get call takes a repository from it and passes that to newInstance, which calls the
 * view model constructor directly.
 */
package github.umer0586.sensorserver.ui.screens.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.repository.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsScreenViewModel_Factory implements Factory<SettingsScreenViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private SettingsScreenViewModel_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SettingsScreenViewModel get() {
    // The provider is asked again on every call, so each view model receives whatever repository
    // the provider's scoping yields at that moment.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SettingsScreenViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SettingsScreenViewModel_Factory(settingsRepositoryProvider);
  }

  public static SettingsScreenViewModel newInstance(SettingsRepository settingsRepository) {
    return new SettingsScreenViewModel(settingsRepository);
  }
}
