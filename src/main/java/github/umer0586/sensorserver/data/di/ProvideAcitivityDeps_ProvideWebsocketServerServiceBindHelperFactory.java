/*
 * Supplies a WebsocketServerServiceBindHelper to the Dagger graph. create stores a Context
 * provider, and each get resolves the current Context and passes it to
 * ProvideAcitivityDeps.INSTANCE. A null result is rejected rather than injected.
 */
package github.umer0586.sensorserver.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceBindHelper;

public final class ProvideAcitivityDeps_ProvideWebsocketServerServiceBindHelperFactory implements Factory<WebsocketServerServiceBindHelper> {
  /**
   * Read on every get call, so the Context is looked up at request time and not when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  private ProvideAcitivityDeps_ProvideWebsocketServerServiceBindHelperFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebsocketServerServiceBindHelper get() {
    return provideWebsocketServerServiceBindHelper(contextProvider.get());
  }

  public static ProvideAcitivityDeps_ProvideWebsocketServerServiceBindHelperFactory create(
      Provider<Context> contextProvider) {
    return new ProvideAcitivityDeps_ProvideWebsocketServerServiceBindHelperFactory(contextProvider);
  }

  public static WebsocketServerServiceBindHelper provideWebsocketServerServiceBindHelper(
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection sites never receive a null helper.
    return Preconditions.checkNotNullFromProvides(ProvideAcitivityDeps.INSTANCE.provideWebsocketServerServiceBindHelper(context));
  }
}
