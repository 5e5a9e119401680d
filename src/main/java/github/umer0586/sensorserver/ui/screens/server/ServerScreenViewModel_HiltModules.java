/*
 * Registers ServerScreenViewModel with Hilt's view model map through two Dagger modules:
 * BindsModule binds the view model as a ViewModel under its class key, and KeyModule adds the same
 * class key to the key set.
 */
package github.umer0586.sensorserver.ui.screens.server;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ServerScreenViewModel_HiltModules {
  private ServerScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(ServerScreenViewModel.class)
    @Binds
    @HiltViewModelMap
    @IntoMap
    public abstract ViewModel binds(ServerScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @LazyClassKey(ServerScreenViewModel.class)
    @IntoMap
    public static boolean provide() {
      // Returns a constant true, which KeyModule_ProvideFactory in this package hands out through
      // its provide and get methods.
      return true;
    }
  }
}
