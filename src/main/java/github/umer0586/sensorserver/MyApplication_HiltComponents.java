/*
 * Defines the Dagger component tree Hilt uses to inject the app, with SingletonC as the root and
 * each nested builder module naming the child subcomponent of whichever component installs it.
 * SingletonC parents ActivityRetainedC and ServiceC; ActivityRetainedC parents ActivityC and
 * ViewModelC; ActivityC parents FragmentC and ViewC; FragmentC parents ViewWithFragmentC. A child
 * can only be built once its parent exists, since its builder is bound inside the parent and
 * handed out through an entry-point interface the parent implements. SingletonC carries both the
 * jakarta and javax Singleton annotations, so bindings scoped with either are kept once for the
 * application.
 */
package github.umer0586.sensorserver;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import github.umer0586.sensorserver.data.di.ProvideAcitivityDeps;
import github.umer0586.sensorserver.data.di.ProvideServiceDeps;
import github.umer0586.sensorserver.data.di.ProvideViewModelDeps;
import github.umer0586.sensorserver.data.service.http.HttpServerServiceImp_GeneratedInjector;
import github.umer0586.sensorserver.data.service.websocket.WebsocketServerServiceImp_GeneratedInjector;
import github.umer0586.sensorserver.ui.TouchScreenActivity_GeneratedInjector;
import github.umer0586.sensorserver.ui.screens.connections.ConnectionsScreenViewModel_HiltModules;
import github.umer0586.sensorserver.ui.screens.navigation.NavigationViewModel_HiltModules;
import github.umer0586.sensorserver.ui.screens.sensors.SensorsScreenViewModel_HiltModules;
import github.umer0586.sensorserver.ui.screens.server.ServerScreenViewModel_HiltModules;
import github.umer0586.sensorserver.ui.screens.settings.SettingsScreenViewModel_HiltModules;

import jakarta.inject.Singleton;

/**
 * A collection of components that are bound to different objects in the Android hierarchy.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private, so nothing outside can create an instance; the class only groups the nested
   * components and modules.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * A component for views that are attached to a fragment.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentC installs no modules, so it only sees bindings inherited from FragmentC and
     * above; FragmentC hands out this builder through its
     * ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a fragment's lifetime.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentC becomes the parent of ViewWithFragmentC by installing
     * ViewWithFragmentCBuilderModule, and ActivityC hands out this builder through its
     * FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component for views.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC is a child of ActivityC through ViewCBuilderModule and, with no modules of its own,
     * only inherits bindings; ActivityC exposes this builder through
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a {@link androidx.lifecycle.ViewModel}'s.
   */
  @Subcomponent(modules = {
      ConnectionsScreenViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      NavigationViewModel_HiltModules.BindsModule.class,
      ProvideViewModelDeps.class,
      SensorsScreenViewModel_HiltModules.BindsModule.class,
      ServerScreenViewModel_HiltModules.BindsModule.class,
      SettingsScreenViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC is a child of ActivityRetainedC through ViewModelCBuilderModule. Each of the five
    // screen view models puts its BindsModule here and its KeyModule in ActivityRetainedC, so
    // another screen view model needs an entry in both lists. ProvideViewModelDeps adds the app's
    // own bindings at this level.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is an activity's lifetime.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class,
      ProvideAcitivityDeps.class
  })
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      MainActivity_GeneratedInjector, TouchScreenActivity_GeneratedInjector {
    // ActivityC is a child of ActivityRetainedC and takes app bindings from ProvideAcitivityDeps.
    // By extending MainActivity_GeneratedInjector and TouchScreenActivity_GeneratedInjector it
    // gains the inject methods for those two activities, so another activity needs its injector
    // listed here before it can be injected.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is an activity's retained lifetime.
   */
  @Subcomponent(modules = {
      ConnectionsScreenViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HiltWrapper_ActivitySavedStateHandleModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      NavigationViewModel_HiltModules.KeyModule.class,
      SensorsScreenViewModel_HiltModules.KeyModule.class,
      ServerScreenViewModel_HiltModules.KeyModule.class,
      SettingsScreenViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC is a child of SingletonC and is marked @ActivityRetainedScoped. Bindings
    // with that scope are therefore created once per instance of this component and shared by the
    // ActivityC and ViewModelC children it builds through ActivityCBuilderModule and
    // ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is a service's lifetime.
   */
  @Subcomponent(modules = ProvideServiceDeps.class)
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      HttpServerServiceImp_GeneratedInjector, WebsocketServerServiceImp_GeneratedInjector {
    /**
     * ServiceC is a child of SingletonC and takes service-level bindings from ProvideServiceDeps.
     * It implements the HTTP and websocket service injectors, so those two services receive their
     * dependencies at this level.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the application's lifetime.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each builder module below names one subcomponent and binds that subcomponent's Builder to the
   * matching Hilt builder type; installing the module in a component makes that subcomponent its
   * child.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a fragment component can only be built beneath an activity
   * component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder as the FragmentComponentBuilder that ActivityC's entry point
     * returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, which makes ViewC and FragmentC
   * siblings under one activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so view-model components hang off the
   * retained component and share its scoped bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making each ActivityC a child of the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, the root, so retained components are built from the application
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components are children of the application component and
   * not of any activity.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
