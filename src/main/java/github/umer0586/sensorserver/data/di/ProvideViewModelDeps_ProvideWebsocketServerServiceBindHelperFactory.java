/*
 * Provides a WebsocketServerServiceBindHelper to the view-model graph. create stores a Context
 * provider, and each get resolves the Context and hands it to ProvideViewModelDeps.INSTANCE. A
 * null module result is rejected.
 */
package github.umer0586.sensorserver.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper;

public final class ProvideViewModelDeps_ProvideWebsocketServerServiceBindHelperFactory implements Factory<WebsocketServerServiceBindHelper> {
  /**
   * Resolved lazily on every get, so the factory itself holds no Context.
   */
  private final Provider<Context> contextProvider;

  private ProvideViewModelDeps_ProvideWebsocketServerServiceBindHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebsocketServerServiceBindHelper get() {
    return provideWebsocketServerServiceBindHelper(contextProvider.get());
  }

  public static ProvideViewModelDeps_ProvideWebsocketServerServiceBindHelperFactory create(
      Provider<Context> contextProvider) {
    return new ProvideViewModelDeps_ProvideWebsocketServerServiceBindHelperFactory(contextProvider);
  }

  public static WebsocketServerServiceBindHelper provideWebsocketServerServiceBindHelper(
      Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so injected
    // view models never see a null helper.
    return Preconditions.checkNotNullFromProvides(ProvideViewModelDeps.INSTANCE.provideWebsocketServerServiceBindHelper(context));
  }
}
