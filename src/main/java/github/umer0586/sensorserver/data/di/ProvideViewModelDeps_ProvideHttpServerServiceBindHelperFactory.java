/*
 * Hands an HttpServerServiceBindHelper to the view-model graph. get pulls a Context from the
 * stored provider and passes it to ProvideViewModelDeps.INSTANCE. The static provide method can
 * also be called directly with a Context, which skips the provider.
 */
package github.umer0586.sensorserver.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.service.http.HttpServerServiceBindHelper;

public final class ProvideViewModelDeps_ProvideHttpServerServiceBindHelperFactory implements Factory<HttpServerServiceBindHelper> {
  /**
   * Resolved on each get call, so the Context used is whatever the provider returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private ProvideViewModelDeps_ProvideHttpServerServiceBindHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpServerServiceBindHelper get() {
    return provideHttpServerServiceBindHelper(contextProvider.get());
  }

  public static ProvideViewModelDeps_ProvideHttpServerServiceBindHelperFactory create(
      Provider<Context> contextProvider) {
    return new ProvideViewModelDeps_ProvideHttpServerServiceBindHelperFactory(contextProvider);
  }

  public static HttpServerServiceBindHelper provideHttpServerServiceBindHelper(Context context) {
    // Throws a NullPointerException if the module returns null, so a missing helper fails here
    // rather than later in a view model.
    return Preconditions.checkNotNullFromProvides(ProvideViewModelDeps.INSTANCE.provideHttpServerServiceBindHelper(context));
  }
}
