/*
 * Declares the app's dependency-injection component tree as nested Dagger component classes, plus
 * builder modules that link them. SingletonC is the root, and installing a builder module in a
 * component makes that module's subcomponent its child. This gives the chain SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC. A child sees its ancestors' bindings,
 * so the feature modules listed on SingletonC reach every lower component. The injector interfaces
 * decide which component fills the application, the three activities and the three services, and
 * the entry-point interfaces let Hilt's component managers fetch each child builder.
 */
package com.fentevia.wallet;

import com.fentevia.wallet.core.data.di.DataModule;
import com.fentevia.wallet.core.security.di.DIDSecurityModule;
import com.fentevia.wallet.core.security.di.SecurityModule;
import com.fentevia.wallet.feature.auth.di.AuthModule;
import com.fentevia.wallet.feature.auth.ui.login.LoginViewModel_HiltModules;
import com.fentevia.wallet.feature.auth.ui.setup.SetupPasswordViewModel_HiltModules;
import com.fentevia.wallet.feature.browser.di.BrowserModule;
import com.fentevia.wallet.feature.browser.ui.BrowserViewModel_HiltModules;
import com.fentevia.wallet.feature.hub.di.HubModule;
import com.fentevia.wallet.feature.hub.ui.HubViewModel_HiltModules;
import com.fentevia.wallet.feature.identity.di.IdentityModule;
import com.fentevia.wallet.feature.identity.ui.detail.DriverLicenseDetailViewModel_HiltModules;
import com.fentevia.wallet.feature.identity.ui.detail.StudentCardDetailViewModel_HiltModules;
import com.fentevia.wallet.feature.identity.ui.issue.IssueSelectViewModel_HiltModules;
import com.fentevia.wallet.feature.identity.ui.main.IdentityViewModel_HiltModules;
import com.fentevia.wallet.feature.main.ui.MainViewModel_HiltModules;
import com.fentevia.wallet.feature.miniapp.blockchain.BlockchainActivity_GeneratedInjector;
import com.fentevia.wallet.feature.miniapp.blockchain.service.BlockchainService_GeneratedInjector;
import com.fentevia.wallet.feature.miniapp.blockchain.ui.BlockchainViewModel_HiltModules;
import com.fentevia.wallet.feature.miniapp.common.bridge.service.MainBridgeService_GeneratedInjector;
import com.fentevia.wallet.feature.miniapp.common.di.MiniAppModule;
import com.fentevia.wallet.feature.miniapp.common.di.RepositoryModule;
import com.fentevia.wallet.feature.miniapp.webapp.WebAppActivity_GeneratedInjector;
import com.fentevia.wallet.feature.miniapp.webapp.data.service.CredentialService_GeneratedInjector;
import com.fentevia.wallet.feature.miniapp.webapp.ui.WebAppViewModel_HiltModules;
import com.fentevia.wallet.feature.settings.di.SettingsModule;
import com.fentevia.wallet.feature.settings.ui.SettingsViewModel_HiltModules;
import com.fentevia.wallet.ui.language.LanguageViewModel_HiltModules;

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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components that Hilt generates.
 */
public final class AnamWalletApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; it only groups the nested component and module
   * types, which Dagger reads through their annotations rather than through an instance.
   */
  private AnamWalletApplication_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          BrowserModule.class,
          DIDSecurityModule.class,
          DataModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HubModule.class,
          IdentityModule.class,
          MiniAppModule.class,
          RepositoryModule.class,
          SecurityModule.class,
          SettingsModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AnamWalletApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ServiceScoped
  public abstract static class ServiceC implements BlockchainService_GeneratedInjector,
      MainBridgeService_GeneratedInjector,
      CredentialService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ServiceC}.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BlockchainViewModel_HiltModules.KeyModule.class,
          BrowserViewModel_HiltModules.KeyModule.class,
          DriverLicenseDetailViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HubViewModel_HiltModules.KeyModule.class,
          IdentityViewModel_HiltModules.KeyModule.class,
          IssueSelectViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SetupPasswordViewModel_HiltModules.KeyModule.class,
          StudentCardDetailViewModel_HiltModules.KeyModule.class,
          WebAppViewModel_HiltModules.KeyModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      BlockchainActivity_GeneratedInjector,
      WebAppActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ActivityC}.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel scoped object.
   */
  @Subcomponent(
      modules = {
          BlockchainViewModel_HiltModules.BindsModule.class,
          BrowserViewModel_HiltModules.BindsModule.class,
          DriverLicenseDetailViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HubViewModel_HiltModules.BindsModule.class,
          IdentityViewModel_HiltModules.BindsModule.class,
          IssueSelectViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SetupPasswordViewModel_HiltModules.BindsModule.class,
          StudentCardDetailViewModel_HiltModules.BindsModule.class,
          WebAppViewModel_HiltModules.BindsModule.class
      }
  )
  @dagger.hilt.android.scopes.ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link ViewModelC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the view.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @dagger.hilt.android.scopes.FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A builder of {@link FragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the fragment's view.
   */
  @Subcomponent
  @dagger.hilt.android.scopes.ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * A builder of {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, this module makes ViewWithFragmentC a child of the fragment
   * component. Views built inside a fragment therefore see fragment, activity, retained-activity
   * and singleton bindings. ViewC carries the same ViewScoped annotation but is a separate child
   * of ActivityC, so a view-scoped binding is cached separately in each view component instance.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's ViewWithFragmentComponentBuilder type to ViewWithFragmentC.Builder; FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint asks for the Hilt type, and without this binding
     * that request would have nothing to resolve to.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component; each
   * FragmentC instance is built from one ActivityC instance, and fragment-scoped bindings are held
   * once per FragmentC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets ActivityC's FragmentComponentBuilderEntryPoint hand out FragmentC.Builder under the
     * FragmentComponentBuilder type that FragmentComponentManager works with.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to FragmentCBuilderModule, so ViewC is a direct child of the
   * activity component and does not see fragment-scoped bindings, unlike ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ActivityC's ViewComponentBuilderEntryPoint: a request for ViewComponentBuilder
     * resolves to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so each ViewModelC hangs off the
   * retained-activity component and cannot use activity-, fragment- or view-scoped bindings. The
   * thirteen KeyModules listed on ActivityRetainedC and the thirteen BindsModules on ViewModelC
   * name the same view models, so adding or removing a view model means editing both lists to keep
   * them matched.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Makes ViewModelComponentBuilder resolve to ViewModelC.Builder; ActivityC's
     * view-model-factory entry points can reach it because ActivityC inherits the bindings of
     * ActivityRetainedC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is created from a retained-activity
   * component and can use its ActivityRetainedScoped bindings; ActivityC in turn injects
   * MainActivity, BlockchainActivity and WebAppActivity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Backs ActivityRetainedC's ActivityComponentBuilderEntryPoint, through which
     * ActivityComponentManager obtains a builder for ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, making ActivityRetainedC the first child under the application
   * component on the activity side. It sits between the application and its activities, which is
   * why the view model key modules and the saved-state and lifecycle modules are listed there.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets SingletonC's ActivityRetainedComponentBuilderEntryPoint return
     * ActivityRetainedC.Builder under Hilt's ActivityRetainedComponentBuilder type.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so ServiceC is a direct child of the application component: it sees
   * singleton bindings but none from the activity-side components, and it injects
   * BlockchainService, MainBridgeService and CredentialService.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs SingletonC's ServiceComponentBuilderEntryPoint, which ServiceComponentManager uses to
     * obtain ServiceC.Builder through the ServiceComponentBuilder type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
