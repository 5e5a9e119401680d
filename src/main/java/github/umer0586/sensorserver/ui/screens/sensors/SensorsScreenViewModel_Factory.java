/*
 * Builds SensorsScreenViewModel instances for Dagger. create wraps a SensorsRepository provider,
 * and each get call takes a repository from it and passes that to newInstance, which calls the
 * view model constructor directly.
 */
package github.umer0586.sensorserver.ui.screens.sensors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.repository.SensorsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SensorsScreenViewModel_Factory implements Factory<SensorsScreenViewModel> {
  private final Provider<SensorsRepository> sensorsRepositoryProvider;

  private SensorsScreenViewModel_Factory(Provider<SensorsRepository> sensorsRepositoryProvider) {
    this.sensorsRepositoryProvider = sensorsRepositoryProvider;
  }

  @Override
  public SensorsScreenViewModel get() {
    // The provider is asked again on every call, so each view model receives whatever repository
    // the provider's scoping yields at that moment.
    return newInstance(sensorsRepositoryProvider.get());
  }

  public static SensorsScreenViewModel_Factory create(
      Provider<SensorsRepository> sensorsRepositoryProvider) {
    return new SensorsScreenViewModel_Factory(sensorsRepositoryProvider);
  }

  public static SensorsScreenViewModel newInstance(SensorsRepository sensorsRepository) {
    return new SensorsScreenViewModel(sensorsRepository);
  }
}
