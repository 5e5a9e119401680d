/*
 * Adds NavigationViewModel to the Hilt view-model maps through two Dagger modules. KeyModule puts
 * a true marker under the class key in the key set. BindsModule maps that same key to the view
 * model as a ViewModel, with keys matched by class name.
 */
package github.umer0586.sensorserver.ui.screens.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the entry's presence matters here; the true value is a marker.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(NavigationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No code here; Dagger reuses the view model's constructor binding as the map value.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(NavigationViewModel.class)
    public abstract ViewModel binds(NavigationViewModel vm);
  }
}
