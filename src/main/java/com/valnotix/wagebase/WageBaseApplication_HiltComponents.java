/*
 * Declares the app's Hilt component tree as abstract classes and builder interfaces for Dagger to
 * implement. SingletonC is the root and exposes builders for the activity-retained and service
 * components. ActivityRetainedC builds ActivityC. ActivityC builds fragment, view-model and view
 * components, and FragmentC builds view-with-fragment components. Each component exposes its
 * children's builders, so a lookup walks from the application down to a fragment. Activity and
 * fragment components also implement the per-class injector interfaces; casting a component to one
 * of those interfaces is how an activity or fragment gets its fields set.
 */
package com.valnotix.wagebase;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valnotix.wagebase.login.LoginActivity_GeneratedInjector;
import com.valnotix.wagebase.login.ScheduleSelectionDialogFragment_GeneratedInjector;
import com.valnotix.wagebase.password.ForgotPasswordFragment_GeneratedInjector;
import com.valnotix.wagebase.picker.ItemPickerActivity_GeneratedInjector;
import com.valnotix.wagebase.punchstate.PunchStateActivity_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockInErrorFragment_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftFragment_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftListFragment_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftFragment_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakFragment_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockOutShiftFragment_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.EndBreakFragment_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.PunchStateFragment_GeneratedInjector;
import com.valnotix.wagebase.punchstate.fragment.StartBreakFragment_GeneratedInjector;
import com.valnotix.wagebase.splash.SplashScreenActivity_GeneratedInjector;
import com.valnotix.wagebase.terminal.CannotClockIntoShiftDialogFragment_GeneratedInjector;
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity_GeneratedInjector;
import com.valnotix.wagebase.terminal.UnlockTerminalFragment_GeneratedInjector;
import com.valnotix.wagebase.ui.EnvironmentChoiceActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Private constructor: the class is only a namespace for the nested component types.
 */
public final class WageBaseApplication_HiltComponents {
  private WageBaseApplication_HiltComponents() {
  }

  /**
   * Each BuilderModule interface binds a component's own Builder to the generic Hilt builder type.
   * This lets parent components hand out the generic builder that Hilt's managers expect.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for services, built from SingletonC's serviceComponentBuilder.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * Supplies the Service instance to the component before build.
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Activity-retained component, which outlives configuration changes of its activity. It supplies
   * the ActivityC builder and the retained lifecycle that Hilt's retained-component manager reads.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Per-activity component. Hilt_LaunchActivity.inject casts it to
   * LaunchActivity_GeneratedInjector, which only succeeds because that interface is listed here.
   * Any other injected activity needs its interface listed too.
   */
  public abstract static class ActivityC implements LaunchActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      ItemPickerActivity_GeneratedInjector,
      PunchStateActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      EmployeeIdEntryActivity_GeneratedInjector,
      EnvironmentChoiceActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Read through DefaultViewModelFactories.getActivityFactory, which Hilt_LaunchActivity uses to
     * build its view-model factory.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Keys of the view models that Hilt can create for this activity.
     */
    public abstract Set<String> getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    interface Builder extends ActivityComponentBuilder {
      /**
       * The activity must be supplied before build.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * One component per view model. getHiltViewModelMap maps view-model keys to their providers.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Supplies the SavedStateHandle that view models built in this component can receive.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }
  }

  /**
   * Component for views attached directly to an activity, built with that View.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Per-fragment component, built from ActivityC's fragmentComponentBuilder, so fragment bindings
   * can also use activity bindings. Like ActivityC, it implements every injected fragment's
   * injector interface so the same cast-and-inject step works.
   */
  public abstract static class FragmentC implements ScheduleSelectionDialogFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      ClockInErrorFragment_GeneratedInjector,
      ClockInShiftFragment_GeneratedInjector,
      ClockInShiftListFragment_GeneratedInjector,
      ClockInUnscheduledShiftFragment_GeneratedInjector,
      ClockOutOrStartBreakFragment_GeneratedInjector,
      ClockOutShiftFragment_GeneratedInjector,
      EndBreakFragment_GeneratedInjector,
      PunchStateFragment_GeneratedInjector,
      StartBreakFragment_GeneratedInjector,
      CannotClockIntoShiftDialogFragment_GeneratedInjector,
      UnlockTerminalFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Gives fragments the same view-model factory inputs that ActivityC gives activities.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component for views inside fragments, built from FragmentC with that View.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Root component, built by Hilt_WageBaseApplication's supplier. It injects the application and
   * is where the retained and service component chains start.
   */
  public abstract static class SingletonC implements WageBaseApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Read by Hilt's retained-component manager to start each activity's component chain.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
