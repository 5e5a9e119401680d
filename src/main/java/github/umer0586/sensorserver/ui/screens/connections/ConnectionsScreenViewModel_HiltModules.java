/*
 * Adds ConnectionsScreenViewModel to the Hilt view-model maps through two Dagger modules.
 * KeyModule puts a true flag under the view model's class key in the key set. BindsModule maps the
 * same class key to the view model as a ViewModel. Both use LazyClassKey, so the key is matched by
 * class name.
 */
package github.umer0586.sensorserver.ui.screens.connections;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConnectionsScreenViewModel_HiltModules {
  private ConnectionsScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is only a marker; the entry in the key set is what counts.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ConnectionsScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Tells Dagger to use the view model's own injectable binding as the map value, with no extra
     * code.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(ConnectionsScreenViewModel.class)
    public abstract ViewModel binds(ConnectionsScreenViewModel vm);
  }
}
