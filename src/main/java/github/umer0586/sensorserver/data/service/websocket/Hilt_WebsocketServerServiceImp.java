/*
 * Injects WebsocketServerServiceImp's fields once, when onCreate starts, from a service component
 * that componentManager creates on its first call.
 */
package github.umer0586.sensorserver.data.service.websocket;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of WebsocketServerServiceImp, in place of the one Hilt's processor would generate: it
 * injects the service's fields from the service component when the service is created.
 */
public abstract class Hilt_WebsocketServerServiceImp extends Service implements GeneratedComponentManagerHolder {
  /**
   * Volatile; without it, the unlocked read in componentManager could see a manager that is not
   * yet fully built.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate, so settingsRepository is set before a bound client calls
    // startServer.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock lets only one of two racing threads create the
        // manager.
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set first, so a repeated inject is a no-op.
      injected = true;
      ((WebsocketServerServiceImp_GeneratedInjector) this.generatedComponent()).injectWebsocketServerServiceImp(UnsafeCasts.<WebsocketServerServiceImp>unsafeCast(this));
    }
  }
}
