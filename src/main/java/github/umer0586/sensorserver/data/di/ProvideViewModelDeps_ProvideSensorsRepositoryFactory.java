/*
 * Builds a SensorsRepository for view models. Each get resolves a Context from the stored provider
 * and delegates to ProvideViewModelDeps.INSTANCE. The non-null check makes a null module result
 * fail at injection time.
 */
package github.umer0586.sensorserver.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.repository.SensorsRepository;

public final class ProvideViewModelDeps_ProvideSensorsRepositoryFactory implements Factory<SensorsRepository> {
  /**
   * Not resolved in the constructor; get calls it every time an instance is requested.
   */
  private final Provider<Context> contextProvider;

  private ProvideViewModelDeps_ProvideSensorsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorsRepository get() {
    return provideSensorsRepository(contextProvider.get());
  }

  public static ProvideViewModelDeps_ProvideSensorsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ProvideViewModelDeps_ProvideSensorsRepositoryFactory(contextProvider);
  }

  public static SensorsRepository provideSensorsRepository(Context context) {
    // The static form lets callers supply the Context themselves. It applies the same null check
    // as get.
    return Preconditions.checkNotNullFromProvides(ProvideViewModelDeps.INSTANCE.provideSensorsRepository(context));
  }
}
