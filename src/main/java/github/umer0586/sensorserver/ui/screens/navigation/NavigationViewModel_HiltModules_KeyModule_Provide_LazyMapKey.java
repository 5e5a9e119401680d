package github.umer0586.sensorserver.ui.screens.navigation;

public final class NavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name, since the lazy key is looked up as a
   * string.
   */
  public static String lazyClassKeyName = "github.umer0586.sensorserver.ui.screens.navigation.NavigationViewModel";

  // Unused; keeps a typed reference to NavigationViewModel.
  static NavigationViewModel keepFieldType;
}
