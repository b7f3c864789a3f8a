/*
 * Builds and holds the dependency graph for the application as a set of nested Hilt components: a
 * singleton root, and below it activity-retained, activity, fragment, view, view-model and service
 * components, each holding references to its parents. Scoped objects sit behind
 * DoubleCheck-wrapped SwitchingProviders that switch on an integer id and build their value on the
 * first get(). Unscoped objects are rebuilt by a private accessor method on each request. Module
 * instances arrive through Builder and are stored before initialize() creates the providers,
 * because the provider bodies read those module fields later. Child builders take one required
 * Android object, reject null and return the matching component, whose inject methods set the
 * target's fields through its members injector.
 */
package com.valnotix.wagebase;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.valnotix.wagebase.account.CurrentAccountProvider;
import com.valnotix.wagebase.auth.GoogleApiAuthenticator;
import com.valnotix.wagebase.auth.TerminalAuthTokenProvider;
import com.valnotix.wagebase.db.WagebaseDB;
import com.valnotix.wagebase.di.AccountModule;
import com.valnotix.wagebase.di.AccountModule_ProvidesAccountFactory;
import com.valnotix.wagebase.di.ApiModule;
import com.valnotix.wagebase.di.ApiModule_ProvidesLocationsApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesLoginApiEndpointFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesLoginApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesLoginApiMonolithFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesMercuryApiEndpointFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesMercuryApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesPlatformApiEndpointFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesPositionsApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesPunchApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesPunchJankApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesShiftBreaksApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesShiftsApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesSitesApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesTempMonolithApiV2Factory;
import com.valnotix.wagebase.di.ApiModule_ProvidesTerminalApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesTimesV2ApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesUsersApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesV2ApiFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesVersionsApiEndpointFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesCynoVioAPIEndpointFactory;
import com.valnotix.wagebase.di.ApiModule_ProvidesWorkgroupApiFactory;
import com.valnotix.wagebase.di.AppModule;
import com.valnotix.wagebase.di.AppModule_ProvidesAppFactory;
import com.valnotix.wagebase.di.AppModule_ProvidesAppPreferencesFactory;
import com.valnotix.wagebase.di.AppModule_ProvidesCurrentEnvironmentFactory;
import com.valnotix.wagebase.di.AppModule_ProvidesFeatureFlagsFactory;
import com.valnotix.wagebase.di.AppModule_ProvidesFeatureRouterFactory;
import com.valnotix.wagebase.di.AppModule_ProvidesGoogleApiAuthenticatorFactory;
import com.valnotix.wagebase.di.AppModule_ProvidesGoogleSignInClientFactory;
import com.valnotix.wagebase.di.AppModule_ProvidesMercuryLoggerFactory;
import com.valnotix.wagebase.di.DatabaseModule;
import com.valnotix.wagebase.di.DatabaseModule_ProvidesWagebaseDBFactory;
import com.valnotix.wagebase.di.GsonModule;
import com.valnotix.wagebase.di.GsonModule_ProvidesGsonBuilderFactory;
import com.valnotix.wagebase.di.GsonModule_ProvidesGsonFactory;
import com.valnotix.wagebase.di.LDModule;
import com.valnotix.wagebase.di.LDModule_ProvidesLaunchDarklyClientFactory;
import com.valnotix.wagebase.di.LDModule_ProvidesLaunchDarklyConfigFactory;
import com.valnotix.wagebase.di.LDModule_ProvidesLaunchDarklyUserFactory;
import com.valnotix.wagebase.di.NetworkModule;
import com.valnotix.wagebase.di.NetworkModule_ProvidesAuthOkHttpAuthClientFactory;
import com.valnotix.wagebase.di.NetworkModule_ProvidesAuthOkHttpClientFactory;
import com.valnotix.wagebase.di.NetworkModule_ProvidesNoAuthOkHttpClientFactory;
import com.valnotix.wagebase.di.UserModule;
import com.valnotix.wagebase.di.UserModule_ProvidesCurrentUserFactory;
import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.featureflags.FeatureFlags;
import com.valnotix.wagebase.featureflags.FeatureRouter;
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2;
import com.valnotix.wagebase.legacy.api.V2Api;
import com.valnotix.wagebase.legacy.util.TemporalUtils;
import com.valnotix.wagebase.locations.LocationsRepository;
import com.valnotix.wagebase.locations.TerminalLocationProvider;
import com.valnotix.wagebase.login.LoginActivity;
import com.valnotix.wagebase.login.LoginActivity_MembersInjector;
import com.valnotix.wagebase.login.LoginController;
import com.valnotix.wagebase.login.LoginModule;
import com.valnotix.wagebase.login.LoginModule_ProvidesPresenterFactory;
import com.valnotix.wagebase.login.LoginPresenter;
import com.valnotix.wagebase.login.ScheduleSelectionDialogFragment;
import com.valnotix.wagebase.login.ScheduleSelectionDialogFragment_MembersInjector;
import com.valnotix.wagebase.password.ForgotPasswordFragment;
import com.valnotix.wagebase.password.ForgotPasswordFragment_MembersInjector;
import com.valnotix.wagebase.password.ForgotPasswordPresenter;
import com.valnotix.wagebase.password.di.ForgotPasswordModule;
import com.valnotix.wagebase.password.di.ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory;
import com.valnotix.wagebase.picker.ItemPickerActivity;
import com.valnotix.wagebase.picker.ItemPickerActivity_MembersInjector;
import com.valnotix.wagebase.picker.ItemPickerPresenterFactory;
import com.valnotix.wagebase.positions.PositionsRepository;
import com.valnotix.wagebase.prefs.AppPreferences;
import com.valnotix.wagebase.punchstate.PunchStateActivity;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.punchstate.di.PunchStateModule;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesClockInErrorPresenterFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesClockInShiftPresenterFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesClockInUnscheduledShiftPresenterFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesClockOutOrStartBreakPresenterFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesClockOutShiftPresenterFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesEndBreakPresenterFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesPunchStatePresenterFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesPunchStateProviderFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesRepositoryFactory;
import com.valnotix.wagebase.punchstate.di.PunchStateModule_ProvidesStartBreakPresenterFactory;
import com.valnotix.wagebase.punchstate.fragment.ClockInErrorFragment;
import com.valnotix.wagebase.punchstate.fragment.ClockInErrorFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockInErrorPresenter;
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftFragment;
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftListFragment;
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftListFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftPresenter;
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftFragment;
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftPresenter;
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakFragment;
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakPresenter;
import com.valnotix.wagebase.punchstate.fragment.ClockOutShiftFragment;
import com.valnotix.wagebase.punchstate.fragment.ClockOutShiftFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.ClockOutShiftPresenter;
import com.valnotix.wagebase.punchstate.fragment.EndBreakFragment;
import com.valnotix.wagebase.punchstate.fragment.EndBreakFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.EndBreakPresenter;
import com.valnotix.wagebase.punchstate.fragment.PunchStateFragment;
import com.valnotix.wagebase.punchstate.fragment.PunchStateFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.PunchStatePresenter;
import com.valnotix.wagebase.punchstate.fragment.StartBreakFragment;
import com.valnotix.wagebase.punchstate.fragment.StartBreakFragment_MembersInjector;
import com.valnotix.wagebase.punchstate.fragment.StartBreakPresenter;
import com.valnotix.wagebase.shifts.ShiftsRepository;
import com.valnotix.wagebase.sites.SitesRepository;
import com.valnotix.wagebase.splash.SplashScreenActivity;
import com.valnotix.wagebase.terminal.CannotClockIntoShiftDialogFragment;
import com.valnotix.wagebase.terminal.CannotClockIntoShiftDialogFragment_MembersInjector;
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity;
import com.valnotix.wagebase.terminal.EmployeeIdEntryActivity_MembersInjector;
import com.valnotix.wagebase.terminal.EmployeeIdEntryModule;
import com.valnotix.wagebase.terminal.EmployeeIdEntryModule_ProvidesPresenterFactory;
import com.valnotix.wagebase.terminal.EmployeeIdEntryPresenter;
import com.valnotix.wagebase.terminal.TerminalProvider;
import com.valnotix.wagebase.terminal.TerminalRepository;
import com.valnotix.wagebase.terminal.UnlockTerminalFragment;
import com.valnotix.wagebase.terminal.UnlockTerminalFragment_MembersInjector;
import com.valnotix.wagebase.terminal.UnlockTerminalModule;
import com.valnotix.wagebase.terminal.UnlockTerminalModule_ProvidesPresenterFactory;
import com.valnotix.wagebase.terminal.UnlockTerminalPresenter;
import com.valnotix.wagebase.ui.EnvironmentChoiceActivity;
import com.valnotix.wagebase.ui.EnvironmentChoiceActivity_MembersInjector;
import com.valnotix.wagebase.users.AuthUserProvider;
import com.valnotix.wagebase.users.TerminalUserProvider;
import com.valnotix.wagebase.users.UsersRepository;
import com.valnotix.wagebase.users.di.UsersModule;
import com.valnotix.wagebase.users.di.UsersModule_ProvidesRepositoryFactory;
import com.valnotix.wagebase.util.coroutines.CoroutineContextProviderImpl;
import com.valnotix.wagebase.util.helpers.WIWErrorHelper;
import com.valnotix.wagebase.worker.AccountWorker;
import com.valnotix.wagebase.worker.AccountWorker_AssistedFactory;
import com.valnotix.wagebase.worker.LocationWorker;
import com.valnotix.wagebase.worker.LocationWorker_AssistedFactory;
import com.valnotix.wagebase.worker.UserWorker;
import com.valnotix.wagebase.worker.UserWorker_AssistedFactory;
import com.valnotix.wiw.mercury.MercuryApi;
import com.valnotix.wiw.mercury.MercuryLogger;
import com.cynovio.core.api.LocationsApi;
import com.cynovio.core.api.LoginApi;
import com.cynovio.core.api.LoginApiMonolith;
import com.cynovio.core.api.PositionsApi;
import com.cynovio.core.api.PunchApi;
import com.cynovio.core.api.PunchJankApi;
import com.cynovio.core.api.ShiftBreaksApi;
import com.cynovio.core.api.ShiftsApi;
import com.cynovio.core.api.SitesApi;
import com.cynovio.core.api.TerminalApi;
import com.cynovio.core.api.TimesV2Api;
import com.cynovio.core.api.UsersApi;
import com.cynovio.core.api.WorkgroupApi;
import com.cynovio.core.model.Account;
import com.cynovio.core.model.User;
import com.cynovio.core.pref.APIEnvironment;
import com.cynovio.core.pref.LoginApiEndpoint;
import com.cynovio.core.pref.MercuryAPIEndpoint;
import com.cynovio.core.pref.PlatformApiEndpoint;
import com.cynovio.core.pref.Version3APIEndpoint;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. The nested static classes below are the child components and their builders, and
 * each keeps references to the parent components it reads from. Apart from builder() and the
 * overridden component methods everything is private, so outside code reaches these objects only
 * through the injection entry points.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWageBaseApplication_HiltComponents_SingletonC extends WageBaseApplication_HiltComponents.SingletonC {
  // Self-reference under the same name that child components and SwitchingProviders use for their
  // root field, so accessor code reads singletonC.x the same way everywhere. A field initializer
  // runs before the constructor body, so this is already set when initialize() passes it to the
  // providers it creates.
  private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC = this;

  // Module instances are kept as fields because the accessor methods pass them to the static
  // factory methods on every call, not only during construction.
  private final ApiModule apiModule;

  private final GsonModule gsonModule;

  private final AppModule appModule;

  private final NetworkModule networkModule;

  private final DatabaseModule databaseModule;

  private final AccountModule accountModule;

  // Supplies the application Context. Builder.build() refuses to default this module, because the
  // framework's application instance cannot be created here and has to be handed in.
  private final ApplicationContextModule applicationContextModule;

  private final LDModule lDModule;

  private final UserModule userModule;

  // Scoped providers are assigned in initialize() as DoubleCheck wrappers around a
  // SwitchingProvider. The first get() builds the value through the switch, and every later get()
  // returns that same instance for the life of this component.
  private Provider<GsonBuilder> providesGsonBuilderProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<AppPreferences> providesAppPreferencesProvider;

  // Shared holder passed to the second HTTP client variant, namedOkHttpClient(), and injected
  // directly into the employee-id and unlock-terminal presenters.
  private Provider<AuthUserProvider> authUserProvider;

  private Provider<CurrentAccountProvider> currentAccountProvider;

  private Provider<TerminalLocationProvider> terminalLocationProvider;

  // This holder and the three above it are combined into the single TerminalProvider. Because all
  // four are memoized, the TerminalProvider is built from the same holder objects that user() and
  // account() read.
  private Provider<TerminalAuthTokenProvider> terminalAuthTokenProvider;

  private Provider<TerminalUserProvider> terminalUserProvider;

  private Provider<TerminalProvider> terminalProvider;

  private Provider<WagebaseDB> providesWagebaseDBProvider;

  // These three worker-factory providers are not wrapped in DoubleCheck, so every get() goes
  // straight to the switch and returns a new anonymous factory. The only state such a factory
  // holds is its reference to this component.
  private Provider<AccountWorker_AssistedFactory> accountWorker_AssistedFactoryProvider;

  private Provider<LocationWorker_AssistedFactory> locationWorker_AssistedFactoryProvider;

  private Provider<UserWorker_AssistedFactory> userWorker_AssistedFactoryProvider;

  private Provider<FeatureFlags> providesFeatureFlagsProvider;

  private Provider<EventBus> eventBusProvider;

  // Private, so instances come only from Builder.build(), which has already replaced every missing
  // optional module with a default. The module fields are set before initialize() because
  // SwitchingProvider cases, such as the GsonBuilder case, read them when get() is first called.
  private DaggerWageBaseApplication_HiltComponents_SingletonC(AccountModule accountModuleParam,
      ApiModule apiModuleParam, AppModule appModuleParam,
      ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam,
      GsonModule gsonModuleParam, LDModule lDModuleParam, NetworkModule networkModuleParam,
      UserModule userModuleParam) {
    this.apiModule = apiModuleParam;
    this.gsonModule = gsonModuleParam;
    this.appModule = appModuleParam;
    this.networkModule = networkModuleParam;
    this.databaseModule = databaseModuleParam;
    this.accountModule = accountModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.lDModule = lDModuleParam;
    this.userModule = userModuleParam;
    initialize(accountModuleParam, apiModuleParam, appModuleParam, applicationContextModuleParam, databaseModuleParam, gsonModuleParam, lDModuleParam, networkModuleParam, userModuleParam);

  }

  // Entry point for creating the root component. The application context module must be supplied
  // before build(); every other module may be left out.
  public static Builder builder() {
    return new Builder();
  }

  // Builds Gson from the memoized GsonBuilder. This method is reached only through provider id 1,
  // so Gson is built once, and it comes from the same builder instance that the APIs taking a
  // GsonBuilder receive.
  private Gson gson() {
    return GsonModule_ProvidesGsonFactory.providesGson(gsonModule, providesGsonBuilderProvider.get());
  }

  // Turns the Context held by ApplicationContextModule into the application object through
  // AppModule. Nothing here caches the result, so both modules are asked again on every call;
  // almost every accessor below starts with this call.
  private WageBaseApplication wageBaseApplication() {
    return AppModule_ProvidesAppFactory.providesApp(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Reached only through provider id 3, so preferences are built once. They need the application
  // and the singleton Gson, so the first request for preferences also builds Gson and its
  // GsonBuilder if nothing has built them yet.
  private AppPreferences appPreferences() {
    return AppModule_ProvidesAppPreferencesFactory.providesAppPreferences(appModule, wageBaseApplication(), providesGsonProvider.get());
  }

  // Asks AppModule for the current environment from the singleton preferences on every call, with
  // no caching. Each endpoint and client is built at the moment its owner is built. If the
  // module's answer changes, only objects built afterwards see the new value, while singletons
  // built earlier keep what they were given.
  private APIEnvironment aPIEnvironment() {
    return AppModule_ProvidesCurrentEnvironmentFactory.providesCurrentEnvironment(appModule, providesAppPreferencesProvider.get());
  }

  // Endpoint used by most API accessors below. Like the other endpoint methods it is recomputed
  // from aPIEnvironment() each time it is called.
  private CynoVioAPIEndpoint cynoVioAPIEndpoint() {
    return ApiModule_ProvidesCynoVioAPIEndpointFactory.providesCynoVioAPIEndpoint(apiModule, aPIEnvironment());
  }

  // Assembles the one TerminalProvider from the four holder singletons; it is reached only through
  // provider id 4. Example: the TerminalUserProvider passed in here is the same object that user()
  // later reads, because both come from the memoized provider with id 5.
  private TerminalProvider terminalProvider() {
    return new TerminalProvider(terminalUserProvider.get(), currentAccountProvider.get(), terminalLocationProvider.get(), terminalAuthTokenProvider.get());
  }

  // HTTP client built from the application, the environment and the singleton TerminalProvider.
  // Its users are the login, temp monolith, workgroup, shift-breaks, terminal and Mercury APIs.
  // namedOkHttpClient() is given AuthUserProvider instead, and namedOkHttpClient2() gets only the
  // application.
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvidesAuthOkHttpClientFactory.providesAuthOkHttpClient(networkModule, wageBaseApplication(), aPIEnvironment(), terminalProvider.get());
  }

  // Combines Gson, the endpoint from cynoVioAPIEndpoint() and the TerminalProvider client.
  // AccountWorker, UserWorker, LoginController and LoginActivity each call this accessor for
  // themselves, so each of them is handed the object that one fresh module call returns.
  private TempMonolithApiV2 tempMonolithApiV2() {
    return ApiModule_ProvidesTempMonolithApiV2Factory.providesTempMonolithApiV2(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), okHttpClient());
  }

  // Builds the database from the application and the singleton Gson. It is reached only through
  // provider id 9, so the application, the workers and LoginController all share one database
  // object.
  private WagebaseDB wagebaseDB() {
    return DatabaseModule_ProvidesWagebaseDBFactory.providesWagebaseDB(databaseModule, wageBaseApplication(), providesGsonProvider.get());
  }

  // Creates an AccountWorker from the runtime Context and WorkerParameters supplied when the work
  // runs, plus graph dependencies. The database and TerminalProvider are the shared singletons;
  // the API object is requested anew for each worker.
  private AccountWorker accountWorker(Context context, WorkerParameters workerParameters) {
    return new AccountWorker(context, workerParameters, tempMonolithApiV2(), providesWagebaseDBProvider.get(), terminalProvider.get());
  }

  // Wraps accountWorker() in the assisted-factory interface, so the two runtime arguments can be
  // supplied from outside the graph at creation time. The anonymous class captures the enclosing
  // component, so it can resolve the remaining dependencies whenever create() is called.
  private AccountWorker_AssistedFactory accountWorker_AssistedFactory() {
    return new AccountWorker_AssistedFactory() {
      @Override
      public AccountWorker create(Context context, WorkerParameters params) {
        return DaggerWageBaseApplication_HiltComponents_SingletonC.this.singletonC.accountWorker(context, params);
      }
    };
  }

  // The locations API uses Gson, the endpoint from cynoVioAPIEndpoint() and the client built with
  // AuthUserProvider. The worker APIs, by contrast, go through the TerminalProvider client.
  private LocationsApi locationsApi() {
    return ApiModule_ProvidesLocationsApiFactory.providesLocationsApi(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  // Second HTTP client variant, given the singleton AuthUserProvider rather than TerminalProvider.
  // It serves the locations, V2, positions, sites, punch, punch-jank, times V2, shifts and users
  // APIs.
  private OkHttpClient namedOkHttpClient() {
    return NetworkModule_ProvidesAuthOkHttpAuthClientFactory.providesAuthOkHttpAuthClient(networkModule, wageBaseApplication(), aPIEnvironment(), authUserProvider.get());
  }

  // Unscoped repository: each caller, including LocationWorker, LoginController, the punch-state
  // repository and the item-picker factory, gets its own instance wrapping a freshly requested
  // LocationsApi.
  private LocationsRepository locationsRepository() {
    return new LocationsRepository(locationsApi());
  }

  // Same shape as accountWorker(), except that the worker is given its own LocationsRepository
  // instead of an API object. The database and TerminalProvider are still the shared singletons.
  private LocationWorker locationWorker(Context context, WorkerParameters workerParameters) {
    return new LocationWorker(context, workerParameters, locationsRepository(), providesWagebaseDBProvider.get(), terminalProvider.get());
  }

  // Assisted factory for LocationWorker. It is served under provider id 10 and listed in the
  // worker map under the LocationWorker class name.
  private LocationWorker_AssistedFactory locationWorker_AssistedFactory() {
    return new LocationWorker_AssistedFactory() {
      @Override
      public LocationWorker create(Context context, WorkerParameters params) {
        return DaggerWageBaseApplication_HiltComponents_SingletonC.this.singletonC.locationWorker(context, params);
      }
    };
  }

  // Third worker built the same way. It takes the temp monolith API from a fresh accessor call,
  // along with the shared database and TerminalProvider.
  private UserWorker userWorker(Context context, WorkerParameters workerParameters) {
    return new UserWorker(context, workerParameters, tempMonolithApiV2(), providesWagebaseDBProvider.get(), terminalProvider.get());
  }

  // Assisted factory for UserWorker, served under provider id 12. Like the other two it is rebuilt
  // on each get(), because its provider has no DoubleCheck wrapper.
  private UserWorker_AssistedFactory userWorker_AssistedFactory() {
    return new UserWorker_AssistedFactory() {
      @Override
      public UserWorker create(Context context, WorkerParameters params) {
        return DaggerWageBaseApplication_HiltComponents_SingletonC.this.singletonC.userWorker(context, params);
      }
    };
  }

  // Keys are the workers' fully qualified class names, which HiltWorkerFactory matches against the
  // class name it is asked to create; a worker not listed here gets no factory from this map. The
  // raw Provider casts let the concretely typed providers fit the wildcard value type.
  // ImmutableMap.of throws on a duplicate key, so each worker must appear exactly once.
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.valnotix.wagebase.worker.AccountWorker", (Provider) accountWorker_AssistedFactoryProvider, "com.valnotix.wagebase.worker.LocationWorker", (Provider) locationWorker_AssistedFactoryProvider, "com.valnotix.wagebase.worker.UserWorker", (Provider) userWorker_AssistedFactoryProvider);
  }

  // Builds a new factory around a new map on each call. Its only caller is the application
  // injector, so the application is handed the factory built at that moment.
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  // Endpoint for the login API, derived from the environment on every call.
  private LoginApiEndpoint loginApiEndpoint() {
    return ApiModule_ProvidesLoginApiEndpointFactory.providesLoginApiEndpoint(apiModule, aPIEnvironment());
  }

  // The login API receives the shared GsonBuilder rather than a built Gson, together with the
  // login endpoint and the TerminalProvider client.
  private LoginApi loginApi() {
    return ApiModule_ProvidesLoginApiFactory.providesLoginApi(apiModule, providesGsonBuilderProvider.get(), loginApiEndpoint(), okHttpClient());
  }

  // Third client variant, built from the application alone, with neither TerminalProvider nor
  // AuthUserProvider passed in.
  private OkHttpClient namedOkHttpClient2() {
    return NetworkModule_ProvidesNoAuthOkHttpClientFactory.providesNoAuthOkHttpClient(networkModule, wageBaseApplication());
  }

  // The login monolith API is the only API in this component given the client built from the
  // application alone. It otherwise uses Gson and the endpoint from cynoVioAPIEndpoint().
  private LoginApiMonolith loginApiMonolith() {
    return ApiModule_ProvidesLoginApiMonolithFactory.providesLoginApiMonolith(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient2());
  }

  // V2 API on the endpoint from cynoVioAPIEndpoint() with the AuthUserProvider client.
  // LoginActivity uses it directly, and googleApiAuthenticator() uses it indirectly.
  private V2Api v2Api() {
    return ApiModule_ProvidesV2ApiFactory.providesV2Api(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  // The workgroup API is the only user of platformApiEndpoint(). It takes the GsonBuilder and the
  // TerminalProvider client, and is used by LoginActivity and the unlock-terminal presenter.
  private WorkgroupApi workgroupApi() {
    return ApiModule_ProvidesWorkgroupApiFactory.providesWorkgroupApi(apiModule, providesGsonBuilderProvider.get(), platformApiEndpoint(), okHttpClient());
  }

  private PositionsApi positionsApi() {
    return ApiModule_ProvidesPositionsApiFactory.providesPositionsApi(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  private SitesApi sitesApi() {
    return ApiModule_ProvidesSitesApiFactory.providesSitesApi(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  // The punch and punch-jank APIs both take the GsonBuilder, the endpoint from
  // cynoVioAPIEndpoint() and the AuthUserProvider client. Only punchStateRepository() asks for
  // them, one of each.
  private PunchApi punchApi() {
    return ApiModule_ProvidesPunchApiFactory.providesPunchApi(apiModule, providesGsonBuilderProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  private PunchJankApi punchJankApi() {
    return ApiModule_ProvidesPunchJankApiFactory.providesPunchJankApi(apiModule, providesGsonBuilderProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  // Endpoint shared by the shift-breaks and terminal APIs, computed from the environment on each
  // call.
  private Version3APIEndpoint version3APIEndpoint() {
    return ApiModule_ProvidesVersionsApiEndpointFactory.providesVersionsApiEndpoint(apiModule, aPIEnvironment());
  }

  // The shift-breaks API pairs the version-3 endpoint with the GsonBuilder and the
  // TerminalProvider client. It is built only as part of the punch-state repository.
  private ShiftBreaksApi shiftBreaksApi() {
    return ApiModule_ProvidesShiftBreaksApiFactory.providesShiftBreaksApi(apiModule, providesGsonBuilderProvider.get(), version3APIEndpoint(), okHttpClient());
  }

  // The times V2 API uses Gson, the endpoint from cynoVioAPIEndpoint() and the AuthUserProvider
  // client, and is another dependency of the punch-state repository.
  private TimesV2Api timesV2Api() {
    return ApiModule_ProvidesTimesV2ApiFactory.providesTimesV2Api(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  // The shifts API is wrapped by every ShiftsRepository. Each repository calls this accessor
  // itself, so two repositories never share one API object from this component.
  private ShiftsApi shiftsApi() {
    return ApiModule_ProvidesShiftsApiFactory.providesShiftsApi(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  // Mirrors shiftBreaksApi(): version-3 endpoint, GsonBuilder and TerminalProvider client. Each
  // TerminalRepository wraps its own instance.
  private TerminalApi terminalApi() {
    return ApiModule_ProvidesTerminalApiFactory.providesTerminalApi(apiModule, providesGsonBuilderProvider.get(), version3APIEndpoint(), okHttpClient());
  }

  // The users API is wrapped by UsersRepository, which the activity-retained component memoizes.
  // In practice this accessor runs once per retained component, not once per injection.
  private UsersApi usersApi() {
    return ApiModule_ProvidesUsersApiFactory.providesUsersApi(apiModule, providesGsonProvider.get(), cynoVioAPIEndpoint(), namedOkHttpClient());
  }

  private MercuryAPIEndpoint mercuryAPIEndpoint() {
    return ApiModule_ProvidesMercuryApiEndpointFactory.providesMercuryApiEndpoint(apiModule, aPIEnvironment());
  }

  // The Mercury API takes no Gson argument, only its endpoint and the TerminalProvider client. It
  // is rebuilt each time mercuryLogger() runs.
  private MercuryApi mercuryApi() {
    return ApiModule_ProvidesMercuryApiFactory.providesMercuryApi(apiModule, mercuryAPIEndpoint(), okHttpClient());
  }

  // Reads the current Account from the singleton CurrentAccountProvider through AccountModule on
  // every call. Nothing caches it, so an object injected later can receive a different account
  // than one injected earlier if what the holder supplies has changed in between.
  private Account account() {
    return AccountModule_ProvidesAccountFactory.providesAccount(accountModule, currentAccountProvider.get());
  }

  // Reads the current User from the singleton TerminalUserProvider through UserModule on every
  // call. The same timing rule as account() applies: the value is fixed at the moment each
  // dependent object is built.
  private User user() {
    return UserModule_ProvidesCurrentUserFactory.providesCurrentUser(userModule, terminalUserProvider.get());
  }

  // Logger built from the environment, a Mercury API, the current account and user, and the
  // application. It is unscoped, so every presenter that asks for one runs this whole chain,
  // including a new read of the account and user holders.
  private MercuryLogger mercuryLogger() {
    return AppModule_ProvidesMercuryLoggerFactory.providesMercuryLogger(appModule, aPIEnvironment(), mercuryApi(), account(), user(), wageBaseApplication());
  }

  // LaunchDarkly configuration depends on the application and the environment. Together with
  // lDUser() and lDClient() it forms a chain that featureRouter() runs in full on each call,
  // because none of the three is cached here.
  private LDConfig lDConfig() {
    return LDModule_ProvidesLaunchDarklyConfigFactory.providesLaunchDarklyConfig(lDModule, wageBaseApplication(), aPIEnvironment());
  }

  // The LaunchDarkly user is derived from the current user and account at the time of the call. A
  // router built later may therefore carry a different user than one built earlier.
  private LDUser lDUser() {
    return LDModule_ProvidesLaunchDarklyUserFactory.providesLaunchDarklyUser(lDModule, user(), account());
  }

  // Combines the application, a fresh config and a fresh user in LDModule. Whether the module
  // reuses a client across calls is decided inside the module; this component does not cache one.
  private LDClient lDClient() {
    return LDModule_ProvidesLaunchDarklyClientFactory.providesLaunchDarklyClient(lDModule, wageBaseApplication(), lDConfig(), lDUser());
  }

  // Reached only through provider id 13, so FeatureFlags is built once from the application and
  // shared by EnvironmentChoiceActivity and every feature router.
  private FeatureFlags featureFlags() {
    return AppModule_ProvidesFeatureFlagsFactory.providesFeatureFlags(appModule, wageBaseApplication());
  }

  // The feature router combines the account, a LaunchDarkly client and the singleton FeatureFlags.
  // It is rebuilt each time LoginActivity, EmployeeIdEntryActivity or either clock-in presenter is
  // created.
  private FeatureRouter featureRouter() {
    return AppModule_ProvidesFeatureRouterFactory.providesFeatureRouter(appModule, wageBaseApplication(), account(), lDClient(), providesFeatureFlagsProvider.get());
  }

  private PlatformApiEndpoint platformApiEndpoint() {
    return ApiModule_ProvidesPlatformApiEndpointFactory.providesPlatformApiEndpoint(apiModule, aPIEnvironment());
  }

  // The Google sign-in client is built from the application on each call. It is used by the
  // authenticator below and by the unlock-terminal presenter.
  private GoogleSignInClient googleSignInClient() {
    return AppModule_ProvidesGoogleSignInClientFactory.providesGoogleSignInClient(appModule, wageBaseApplication());
  }

  // The authenticator takes the application, its own sign-in client and its own V2 API. All three
  // are requested anew whenever a LoginActivity is injected.
  private GoogleApiAuthenticator googleApiAuthenticator() {
    return AppModule_ProvidesGoogleApiAuthenticatorFactory.providesGoogleApiAuthenticator(appModule, wageBaseApplication(), googleSignInClient(), v2Api());
  }

  // Creates the providers without building anything, because SwitchingProvider.get() runs only
  // after construction. The assignments therefore need not follow dependency order; what matters
  // is that every field is set before the first get(), which holds because the constructor calls
  // this last. The ids are keys into the switch in SwitchingProvider.get() and must match its
  // cases.
  private void initialize(final AccountModule accountModuleParam, final ApiModule apiModuleParam,
      final AppModule appModuleParam, final ApplicationContextModule applicationContextModuleParam,
      final DatabaseModule databaseModuleParam, final GsonModule gsonModuleParam,
      final LDModule lDModuleParam, final NetworkModule networkModuleParam,
      final UserModule userModuleParam) {
    this.providesGsonBuilderProvider = DoubleCheck.provider(new SwitchingProvider<GsonBuilder>(singletonC, 2));
    this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 1));
    this.providesAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(singletonC, 3));
    this.terminalUserProvider = DoubleCheck.provider(new SwitchingProvider<TerminalUserProvider>(singletonC, 5));
    this.currentAccountProvider = DoubleCheck.provider(new SwitchingProvider<CurrentAccountProvider>(singletonC, 6));
    this.terminalLocationProvider = DoubleCheck.provider(new SwitchingProvider<TerminalLocationProvider>(singletonC, 7));
    this.terminalAuthTokenProvider = DoubleCheck.provider(new SwitchingProvider<TerminalAuthTokenProvider>(singletonC, 8));
    // TerminalProvider uses id 4 and needs ids 5 to 8 when it is first built. The fields for those
    // ids are already assigned at that point, since get() runs only after initialize() has
    // finished.
    this.terminalProvider = DoubleCheck.provider(new SwitchingProvider<TerminalProvider>(singletonC, 4));
    this.providesWagebaseDBProvider = DoubleCheck.provider(new SwitchingProvider<WagebaseDB>(singletonC, 9));
    // Ids 0, 10 and 12 are the worker factories. They are left unwrapped, so a lookup through the
    // worker map reaches the switch directly on every get().
    this.accountWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 0);
    this.authUserProvider = DoubleCheck.provider(new SwitchingProvider<AuthUserProvider>(singletonC, 11));
    this.locationWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 10);
    this.userWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 12);
    this.providesFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlags>(singletonC, 13));
    this.eventBusProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonC, 14));
  }

  // Framework entry point for field injection into the application. It delegates to the private
  // helper that sets each member.
  @Override
  public void injectWageBaseApplication(WageBaseApplication wageBaseApplication) {
    injectWageBaseApplication2(wageBaseApplication);
  }

  // Each call returns a new builder, and each build() creates a separate retained component with
  // its own memoized presenters and repositories.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Each call returns a new builder bound to this root; the caller must supply the Service before
  // building.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Sets the application's members in a fixed order: worker factory, preferences, database,
  // TerminalProvider, then a new coroutine context provider. The preferences, database and
  // TerminalProvider are the shared singletons, so anything injected later with them sees the same
  // instances the application holds.
  private WageBaseApplication injectWageBaseApplication2(WageBaseApplication instance) {
    WageBaseApplication_MembersInjector.injectHiltWorkerFactory(instance, hiltWorkerFactory());
    WageBaseApplication_MembersInjector.injectAppPrefs(instance, providesAppPreferencesProvider.get());
    WageBaseApplication_MembersInjector.injectWagebaseDB(instance, providesWagebaseDBProvider.get());
    WageBaseApplication_MembersInjector.injectTerminalProvider(instance, terminalProvider.get());
    WageBaseApplication_MembersInjector.injectContextProvider(instance, contextProvider());
    return instance;
  }

  // Returns a new CoroutineContextProviderImpl on every call. The activity-retained, activity and
  // fragment components each have their own copy of this method, so no two injected objects share
  // an instance.
  private CoroutineContextProviderImpl contextProvider() {
    return new CoroutineContextProviderImpl();
  }

  // Needs no runtime input. build() supplies new instances of the five feature modules, so each
  // retained component owns its own module objects and scoped bindings.
  private static final class ActivityRetainedCBuilder implements WageBaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public WageBaseApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC, new EmployeeIdEntryModule(), new ForgotPasswordModule(), new LoginModule(), new PunchStateModule(), new UsersModule());
    }
  }

  // Requires a Service before build(). service() rejects null immediately, and build() rejects a
  // builder on which service() was never called.
  private static final class ServiceCBuilder implements WageBaseApplication_HiltComponents.ServiceC.Builder {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public WageBaseApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Carries the full parent chain (root, retained, activity and fragment), so the view component
  // it builds is linked to every ancestor. The view must be set before build().
  private static final class ViewWithFragmentCBuilder implements WageBaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WageBaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Like ViewWithFragmentCBuilder but parented by an activity with no fragment. A null view fails
  // in view(), and an unset one fails in build().
  private static final class ViewCBuilder implements WageBaseApplication_HiltComponents.ViewC.Builder {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WageBaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds a view-model component for a SavedStateHandle. Its parent is the retained component,
  // not an activity, matching Hilt's rule that view models outlive individual activity instances.
  private static final class ViewModelCBuilder implements WageBaseApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public WageBaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // A new UnlockTerminalModule is created for every fragment component. The unlock-terminal
  // presenter is memoized per fragment component, not shared across fragments.
  private static final class FragmentCBuilder implements WageBaseApplication_HiltComponents.FragmentC.Builder {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public WageBaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, new UnlockTerminalModule(), fragment);
    }
  }

  // Binds a child activity component to this root and to one retained component. The activity is
  // required; null and missing values are both rejected.
  private static final class ActivityCBuilder implements WageBaseApplication_HiltComponents.ActivityC.Builder {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public WageBaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Service component that holds only its link to the root; it defines no providers or inject
  // methods of its own.
  private static final class ServiceCImpl extends WageBaseApplication_HiltComponents.ServiceC {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  // Holds its parent links only and declares no providers, so any object requested in this scope
  // resolves to nothing defined here.
  private static final class ViewWithFragmentCImpl extends WageBaseApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // View component linked to a root, retained and activity parent. Like the view-with-fragment
  // component, it defines no bindings of its own.
  private static final class ViewCImpl extends WageBaseApplication_HiltComponents.ViewC {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-retained scope. The presenters, PunchStateProvider, PunchStateRepository and
  // UsersRepository are memoized here, so every activity and fragment under the same retained
  // component shares one instance of each. Controllers, the other repositories and coroutine
  // context providers are rebuilt on each request.
  private static final class ActivityRetainedCImpl extends WageBaseApplication_HiltComponents.ActivityRetainedC {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * A raw Provider, because its SwitchingProvider is typed as Object;
     * getActivityRetainedLifecycle() casts the value back to ActivityRetainedLifecycle.
     */
    private Provider lifecycleProvider;

    private Provider<LoginPresenter> providesPresenterProvider;

    private Provider<EmployeeIdEntryPresenter> providesPresenterProvider2;

    private Provider<PunchStateProvider> providesPunchStateProvider;

    /**
     * The naming is crossed: providesRepositoryProvider2 holds PunchStateRepository, while the
     * unsuffixed providesRepositoryProvider holds UsersRepository.
     */
    private Provider<PunchStateRepository> providesRepositoryProvider2;

    private Provider<UsersRepository> providesRepositoryProvider;

    private Provider<ForgotPasswordPresenter> providesForgotPasswordPresenterProvider;

    private Provider<ClockInErrorPresenter> providesClockInErrorPresenterProvider;

    private Provider<ClockInShiftPresenter> providesClockInShiftPresenterProvider;

    private Provider<ClockInUnscheduledShiftPresenter> providesClockInUnscheduledShiftPresenterProvider;

    private Provider<ClockOutOrStartBreakPresenter> providesClockOutOrStartBreakPresenterProvider;

    private Provider<ClockOutShiftPresenter> providesClockOutShiftPresenterProvider;

    private Provider<EndBreakPresenter> providesEndBreakPresenterProvider;

    private Provider<PunchStatePresenter> providesPunchStatePresenterProvider;

    private Provider<StartBreakPresenter> providesStartBreakPresenterProvider;

    private final EmployeeIdEntryModule employeeIdEntryModule;

    private final LoginModule loginModule;

    private final PunchStateModule punchStateModule;

    private final UsersModule usersModule;

    private final ForgotPasswordModule forgotPasswordModule;

    /**
     * Module fields are assigned before initialize() so that accessors such as
     * punchStateProvider() find their module when a provider's get() first runs.
     */
    private ActivityRetainedCImpl(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        EmployeeIdEntryModule employeeIdEntryModuleParam,
        ForgotPasswordModule forgotPasswordModuleParam, LoginModule loginModuleParam,
        PunchStateModule punchStateModuleParam, UsersModule usersModuleParam) {
      this.singletonC = singletonC;
      this.employeeIdEntryModule = employeeIdEntryModuleParam;
      this.loginModule = loginModuleParam;
      this.punchStateModule = punchStateModuleParam;
      this.usersModule = usersModuleParam;
      this.forgotPasswordModule = forgotPasswordModuleParam;
      initialize(employeeIdEntryModuleParam, forgotPasswordModuleParam, loginModuleParam, punchStateModuleParam, usersModuleParam);

    }

    /**
     * Creates a new LoginController on each request from the singleton preferences, database and
     * TerminalProvider, plus freshly requested APIs and a new LocationsRepository. It is called
     * only when building the employee-id presenter, and ActivityCImpl builds its controllers
     * through its own identical method.
     */
    private LoginController loginController() {
      return new LoginController(singletonC.providesAppPreferencesProvider.get(), singletonC.wageBaseApplication(), singletonC.terminalProvider.get(), singletonC.tempMonolithApiV2(), singletonC.locationsRepository(), singletonC.providesWagebaseDBProvider.get(), singletonC.loginApi(), singletonC.loginApiMonolith(), contextProvider());
    }

    /**
     * Unscoped: each call wraps a newly requested PositionsApi. Both the punch-state repository
     * and ShiftsRepository call this for themselves.
     */
    private PositionsRepository positionsRepository() {
      return new PositionsRepository(singletonC.positionsApi());
    }

    private SitesRepository sitesRepository() {
      return new SitesRepository(singletonC.sitesApi());
    }

    /**
     * Gets both memoized repositories, a new LoginController, TerminalRepository and error helper,
     * and the shared account, AuthUserProvider, TerminalProvider and EventBus. Memoized under id
     * 2, so these per-call objects are built once per retained component, as part of this
     * presenter.
     */
    private EmployeeIdEntryPresenter employeeIdEntryPresenter() {
      return EmployeeIdEntryModule_ProvidesPresenterFactory.providesPresenter(employeeIdEntryModule, singletonC.account(), loginController(), singletonC.authUserProvider.get(), providesRepositoryProvider2.get(), terminalRepository(), providesRepositoryProvider.get(), singletonC.terminalProvider.get(), wIWErrorHelper(), singletonC.eventBusProvider.get(), contextProvider());
    }

    /**
     * Has the widest dependency set here: four punch-related APIs, the memoized PunchStateProvider
     * and UsersRepository, and new location, position, shift, site and terminal repositories. It
     * is reached only through id 3, so all of these are built once per retained component.
     */
    private PunchStateRepository punchStateRepository() {
      return PunchStateModule_ProvidesRepositoryFactory.providesRepository(punchStateModule, singletonC.wageBaseApplication(), providesPunchStateProvider.get(), singletonC.terminalProvider.get(), singletonC.punchApi(), singletonC.punchJankApi(), singletonC.shiftBreaksApi(), singletonC.timesV2Api(), singletonC.locationsRepository(), positionsRepository(), shiftsRepository(), sitesRepository(), terminalRepository(), providesRepositoryProvider.get());
    }

    /**
     * Creates its own PositionsRepository. Example: clockInErrorPresenter() receives two
     * PositionsRepository objects, one passed directly and one held inside this ShiftsRepository,
     * each wrapping a different API instance.
     */
    private ShiftsRepository shiftsRepository() {
      return new ShiftsRepository(singletonC.shiftsApi(), positionsRepository());
    }

    private TerminalRepository terminalRepository() {
      return new TerminalRepository(singletonC.terminalApi());
    }

    /**
     * The login presenter depends only on the application, the login API and a coroutine context
     * provider; id 1 memoizes it per retained component.
     */
    private LoginPresenter loginPresenter() {
      return LoginModule_ProvidesPresenterFactory.providesPresenter(loginModule, singletonC.wageBaseApplication(), singletonC.loginApi(), contextProvider());
    }

    /**
     * Passes a fresh users API to UsersModule; reached only through id 5, so one repository exists
     * per retained component.
     */
    private UsersRepository usersRepository() {
      return UsersModule_ProvidesRepositoryFactory.providesRepository(usersModule, singletonC.usersApi());
    }

    /**
     * Memoized by id 6. The presenter shares the singleton EventBus with the item picker,
     * punch-state presenters and other users of the bus.
     */
    private ForgotPasswordPresenter forgotPasswordPresenter() {
      return ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory.providesForgotPasswordPresenter(forgotPasswordModule, contextProvider(), singletonC.loginApi(), singletonC.eventBusProvider.get(), singletonC.wageBaseApplication());
    }

    /**
     * Every clock-in, clock-out and break presenter receives the same memoized PunchStateProvider
     * (id 4) within a retained component. Each presenter, however, gets its own logger and, where
     * requested, its own repositories.
     */
    private ClockInErrorPresenter clockInErrorPresenter() {
      return PunchStateModule_ProvidesClockInErrorPresenterFactory.providesClockInErrorPresenter(punchStateModule, providesPunchStateProvider.get(), singletonC.terminalProvider.get(), positionsRepository(), shiftsRepository(), singletonC.locationsRepository(), singletonC.eventBusProvider.get(), singletonC.mercuryLogger(), contextProvider());
    }

    /**
     * Asks for a new feature router and logger when first built. Because of id 8's memoization,
     * they are fixed for the life of the retained component, as are the account and user read
     * along the way.
     */
    private ClockInShiftPresenter clockInShiftPresenter() {
      return PunchStateModule_ProvidesClockInShiftPresenterFactory.providesClockInShiftPresenter(punchStateModule, providesPunchStateProvider.get(), singletonC.terminalProvider.get(), providesRepositoryProvider2.get(), shiftsRepository(), providesRepositoryProvider.get(), singletonC.eventBusProvider.get(), singletonC.featureRouter(), singletonC.mercuryLogger(), contextProvider());
    }

    /**
     * Like the scheduled-shift presenter but without a ShiftsRepository. It takes the shared
     * punch-state provider and repository, users repository, EventBus, a feature router and a
     * logger.
     */
    private ClockInUnscheduledShiftPresenter clockInUnscheduledShiftPresenter() {
      return PunchStateModule_ProvidesClockInUnscheduledShiftPresenterFactory.providesClockInUnscheduledShiftPresenter(punchStateModule, providesPunchStateProvider.get(), singletonC.terminalProvider.get(), providesRepositoryProvider2.get(), providesRepositoryProvider.get(), singletonC.eventBusProvider.get(), singletonC.featureRouter(), singletonC.mercuryLogger(), contextProvider());
    }

    /**
     * The break and clock-out presenters below follow one pattern: the shared PunchStateProvider
     * and PunchStateRepository, the singleton EventBus, a new logger and a new coroutine context
     * provider.
     */
    private ClockOutOrStartBreakPresenter clockOutOrStartBreakPresenter() {
      return PunchStateModule_ProvidesClockOutOrStartBreakPresenterFactory.providesClockOutOrStartBreakPresenter(punchStateModule, providesRepositoryProvider2.get(), providesPunchStateProvider.get(), singletonC.eventBusProvider.get(), singletonC.mercuryLogger(), contextProvider());
    }

    /**
     * Differs from its siblings by also taking a new TerminalRepository. It is memoized by id 11,
     * so that repository lives as long as the presenter.
     */
    private ClockOutShiftPresenter clockOutShiftPresenter() {
      return PunchStateModule_ProvidesClockOutShiftPresenterFactory.providesClockOutShiftPresenter(punchStateModule, providesPunchStateProvider.get(), terminalRepository(), providesRepositoryProvider2.get(), singletonC.eventBusProvider.get(), singletonC.mercuryLogger(), contextProvider());
    }

    private EndBreakPresenter endBreakPresenter() {
      return PunchStateModule_ProvidesEndBreakPresenterFactory.providesEndBreakPresenter(punchStateModule, providesPunchStateProvider.get(), providesRepositoryProvider2.get(), singletonC.eventBusProvider.get(), singletonC.mercuryLogger(), contextProvider());
    }

    /**
     * The punch-state presenter is the only punch presenter given the account. The account is read
     * once, when id 13 first builds it.
     */
    private PunchStatePresenter punchStatePresenter() {
      return PunchStateModule_ProvidesPunchStatePresenterFactory.providesPunchStatePresenter(punchStateModule, singletonC.terminalProvider.get(), providesRepositoryProvider2.get(), providesRepositoryProvider.get(), singletonC.account(), singletonC.eventBusProvider.get(), contextProvider());
    }

    private StartBreakPresenter startBreakPresenter() {
      return PunchStateModule_ProvidesStartBreakPresenterFactory.providesStartBreakPresenter(punchStateModule, providesPunchStateProvider.get(), providesRepositoryProvider2.get(), singletonC.eventBusProvider.get(), singletonC.mercuryLogger(), contextProvider());
    }

    /**
     * A new helper per request. Only the employee-id presenter receives one.
     */
    private WIWErrorHelper wIWErrorHelper() {
      return new WIWErrorHelper();
    }

    /**
     * PunchStateModule needs no other dependency here. Id 4 memoizes the result, which makes it
     * the shared punch-state object for the whole retained component.
     */
    private PunchStateProvider punchStateProvider() {
      return PunchStateModule_ProvidesPunchStateProviderFactory.providesPunchStateProvider(punchStateModule);
    }

    private CoroutineContextProviderImpl contextProvider() {
      return new CoroutineContextProviderImpl();
    }

    /**
     * Assigns one DoubleCheck provider per id, 0 to 14. As in the root's initialize(), nothing is
     * built here, and the out-of-order assignment of id 2 last is harmless because its first get()
     * happens after construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EmployeeIdEntryModule employeeIdEntryModuleParam,
        final ForgotPasswordModule forgotPasswordModuleParam, final LoginModule loginModuleParam,
        final PunchStateModule punchStateModuleParam, final UsersModule usersModuleParam) {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
      this.providesPresenterProvider = DoubleCheck.provider(new SwitchingProvider<LoginPresenter>(singletonC, activityRetainedCImpl, 1));
      this.providesPunchStateProvider = DoubleCheck.provider(new SwitchingProvider<PunchStateProvider>(singletonC, activityRetainedCImpl, 4));
      this.providesRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<PunchStateRepository>(singletonC, activityRetainedCImpl, 3));
      this.providesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UsersRepository>(singletonC, activityRetainedCImpl, 5));
      this.providesForgotPasswordPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ForgotPasswordPresenter>(singletonC, activityRetainedCImpl, 6));
      this.providesClockInErrorPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ClockInErrorPresenter>(singletonC, activityRetainedCImpl, 7));
      this.providesClockInShiftPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ClockInShiftPresenter>(singletonC, activityRetainedCImpl, 8));
      this.providesClockInUnscheduledShiftPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ClockInUnscheduledShiftPresenter>(singletonC, activityRetainedCImpl, 9));
      this.providesClockOutOrStartBreakPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ClockOutOrStartBreakPresenter>(singletonC, activityRetainedCImpl, 10));
      this.providesClockOutShiftPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ClockOutShiftPresenter>(singletonC, activityRetainedCImpl, 11));
      this.providesEndBreakPresenterProvider = DoubleCheck.provider(new SwitchingProvider<EndBreakPresenter>(singletonC, activityRetainedCImpl, 12));
      this.providesPunchStatePresenterProvider = DoubleCheck.provider(new SwitchingProvider<PunchStatePresenter>(singletonC, activityRetainedCImpl, 13));
      this.providesStartBreakPresenterProvider = DoubleCheck.provider(new SwitchingProvider<StartBreakPresenter>(singletonC, activityRetainedCImpl, 14));
      this.providesPresenterProvider2 = DoubleCheck.provider(new SwitchingProvider<EmployeeIdEntryPresenter>(singletonC, activityRetainedCImpl, 2));
    }

    /**
     * Each call returns a new activity builder linked to this retained component, so all
     * activities built through it share its memoized presenters.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The lifecycle comes from a memoized provider, so every call on this retained component
     * returns the same lifecycle object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Maps an id to the retained component's accessor. An id without a case makes get() throw an
     * AssertionError carrying that id. Because every instance is wrapped in DoubleCheck, each case
     * runs at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.valnotix.wagebase.login.LoginPresenter 
          return (T) activityRetainedCImpl.loginPresenter();

          case 2: // com.valnotix.wagebase.terminal.EmployeeIdEntryPresenter 
          return (T) activityRetainedCImpl.employeeIdEntryPresenter();

          case 3: // com.valnotix.wagebase.punchstate.PunchStateRepository 
          return (T) activityRetainedCImpl.punchStateRepository();

          case 4: // com.valnotix.wagebase.punchstate.PunchStateProvider 
          return (T) activityRetainedCImpl.punchStateProvider();

          case 5: // com.valnotix.wagebase.users.UsersRepository 
          return (T) activityRetainedCImpl.usersRepository();

          case 6: // com.valnotix.wagebase.password.ForgotPasswordPresenter 
          return (T) activityRetainedCImpl.forgotPasswordPresenter();

          case 7: // com.valnotix.wagebase.punchstate.fragment.ClockInErrorPresenter 
          return (T) activityRetainedCImpl.clockInErrorPresenter();

          case 8: // com.valnotix.wagebase.punchstate.fragment.ClockInShiftPresenter 
          return (T) activityRetainedCImpl.clockInShiftPresenter();

          case 9: // com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftPresenter 
          return (T) activityRetainedCImpl.clockInUnscheduledShiftPresenter();

          case 10: // com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakPresenter 
          return (T) activityRetainedCImpl.clockOutOrStartBreakPresenter();

          case 11: // com.valnotix.wagebase.punchstate.fragment.ClockOutShiftPresenter 
          return (T) activityRetainedCImpl.clockOutShiftPresenter();

          case 12: // com.valnotix.wagebase.punchstate.fragment.EndBreakPresenter 
          return (T) activityRetainedCImpl.endBreakPresenter();

          case 13: // com.valnotix.wagebase.punchstate.fragment.PunchStatePresenter 
          return (T) activityRetainedCImpl.punchStatePresenter();

          case 14: // com.valnotix.wagebase.punchstate.fragment.StartBreakPresenter 
          return (T) activityRetainedCImpl.startBreakPresenter();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity scope holds no memoized bindings of its own. Presenters come from the retained
  // parent's providers, while controllers, repositories and helpers are built anew for each
  // activity injection.
  private static final class ActivityCImpl extends WageBaseApplication_HiltComponents.ActivityC {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call builds a new factory from the application, the set of view-model keys and a new
     * ViewModelCBuilder. The fragment component delegates here, so fragments use the same
     * construction.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Always empty, so the view-model factory has no keys for which it would create a view model
     * through a ViewModelC component.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectEnvironmentChoiceActivity(
        EnvironmentChoiceActivity environmentChoiceActivity) {
      injectEnvironmentChoiceActivity2(environmentChoiceActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectItemPickerActivity(ItemPickerActivity itemPickerActivity) {
      injectItemPickerActivity2(itemPickerActivity);
    }

    @Override
    public void injectEmployeeIdEntryActivity(EmployeeIdEntryActivity employeeIdEntryActivity) {
      injectEmployeeIdEntryActivity2(employeeIdEntryActivity);
    }

    @Override
    public void injectPunchStateActivity(PunchStateActivity punchStateActivity) {
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    }

    /**
     * LaunchActivity receives the singleton TerminalProvider and preferences, together with a
     * LoginController built just for this injection.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectApplication(instance, singletonC.wageBaseApplication());
      LaunchActivity_MembersInjector.injectTerminalProvider(instance, singletonC.terminalProvider.get());
      LaunchActivity_MembersInjector.injectPrefs(instance, singletonC.providesAppPreferencesProvider.get());
      LaunchActivity_MembersInjector.injectLoginController(instance, loginController());
      return instance;
    }

    /**
     * The environment is read at injection time. If the module's answer changes later, the
     * activity keeps the value it was injected with until a new instance is injected.
     */
    private EnvironmentChoiceActivity injectEnvironmentChoiceActivity2(
        EnvironmentChoiceActivity instance) {
      EnvironmentChoiceActivity_MembersInjector.injectApplication(instance, singletonC.wageBaseApplication());
      EnvironmentChoiceActivity_MembersInjector.injectFeatureFlags(instance, singletonC.providesFeatureFlagsProvider.get());
      EnvironmentChoiceActivity_MembersInjector.injectCurrentEnvironment(instance, singletonC.aPIEnvironment());
      EnvironmentChoiceActivity_MembersInjector.injectAppPrefs(instance, singletonC.providesAppPreferencesProvider.get());
      return instance;
    }

    /**
     * Most fields are rebuilt here (APIs, controller, feature router, authenticator), while the
     * presenter comes from the retained provider. A recreated LoginActivity under the same
     * retained component therefore gets the same presenter but new API objects.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesPresenterProvider.get());
      LoginActivity_MembersInjector.injectApi(instance, singletonC.v2Api());
      LoginActivity_MembersInjector.injectApplication(instance, singletonC.wageBaseApplication());
      LoginActivity_MembersInjector.injectAppPreferences(instance, singletonC.providesAppPreferencesProvider.get());
      LoginActivity_MembersInjector.injectContextProvider(instance, contextProvider());
      LoginActivity_MembersInjector.injectFeatureRouter(instance, singletonC.featureRouter());
      LoginActivity_MembersInjector.injectGoogleApiAuthenticator(instance, singletonC.googleApiAuthenticator());
      LoginActivity_MembersInjector.injectLoginApi(instance, singletonC.loginApi());
      LoginActivity_MembersInjector.injectLoginApiMonolith(instance, singletonC.loginApiMonolith());
      LoginActivity_MembersInjector.injectLoginController(instance, loginController());
      LoginActivity_MembersInjector.injectTempApiV2(instance, singletonC.tempMonolithApiV2());
      LoginActivity_MembersInjector.injectTerminalProvider(instance, singletonC.terminalProvider.get());
      LoginActivity_MembersInjector.injectWorkgroupApi(instance, singletonC.workgroupApi());
      return instance;
    }

    /**
     * The item-picker factory and coroutine context provider are new for each injection; the
     * EventBus is the application-wide one.
     */
    private ItemPickerActivity injectItemPickerActivity2(ItemPickerActivity instance) {
      ItemPickerActivity_MembersInjector.injectFactory(instance, itemPickerPresenterFactory());
      ItemPickerActivity_MembersInjector.injectContextProvider(instance, contextProvider());
      ItemPickerActivity_MembersInjector.injectEventBus(instance, singletonC.eventBusProvider.get());
      return instance;
    }

    /**
     * The presenter is shared through the retained component, but the user, account and feature
     * router are read fresh at the moment of injection.
     */
    private EmployeeIdEntryActivity injectEmployeeIdEntryActivity2(
        EmployeeIdEntryActivity instance) {
      EmployeeIdEntryActivity_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesPresenterProvider2.get());
      EmployeeIdEntryActivity_MembersInjector.injectCurrentUser(instance, singletonC.user());
      EmployeeIdEntryActivity_MembersInjector.injectAccount(instance, singletonC.account());
      EmployeeIdEntryActivity_MembersInjector.injectFeatureRouter(instance, singletonC.featureRouter());
      return instance;
    }

    /**
     * Builds the controller the same way as the retained component's loginController(). This copy
     * serves LaunchActivity, LoginActivity and, through FragmentCImpl, the unlock-terminal
     * presenter.
     */
    private LoginController loginController() {
      return new LoginController(singletonC.providesAppPreferencesProvider.get(), singletonC.wageBaseApplication(), singletonC.terminalProvider.get(), singletonC.tempMonolithApiV2(), singletonC.locationsRepository(), singletonC.providesWagebaseDBProvider.get(), singletonC.loginApi(), singletonC.loginApiMonolith(), contextProvider());
    }

    private PositionsRepository positionsRepository() {
      return new PositionsRepository(singletonC.positionsApi());
    }

    private SitesRepository sitesRepository() {
      return new SitesRepository(singletonC.sitesApi());
    }

    /**
     * Gives the factory new location, position and site repositories plus the shared EventBus.
     * Presenters it creates therefore use repositories owned by this activity injection.
     */
    private ItemPickerPresenterFactory itemPickerPresenterFactory() {
      return new ItemPickerPresenterFactory(singletonC.locationsRepository(), positionsRepository(), sitesRepository(), singletonC.eventBusProvider.get(), contextProvider());
    }

    private CoroutineContextProviderImpl contextProvider() {
      return new CoroutineContextProviderImpl();
    }
  }

  // Fragment scope. Only UnlockTerminalPresenter is memoized at this level, so each fragment
  // component gets its own; the other fragment presenters come from the retained parent and are
  // shared across fragments.
  private static final class FragmentCImpl extends WageBaseApplication_HiltComponents.FragmentC {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final UnlockTerminalModule unlockTerminalModule;

    private Provider<UnlockTerminalPresenter> providesPresenterProvider;

    private FragmentCImpl(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        UnlockTerminalModule unlockTerminalModuleParam, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.unlockTerminalModule = unlockTerminalModuleParam;
      initialize(unlockTerminalModuleParam, fragmentParam);

    }

    /**
     * Draws from every level: the application, account, workgroup API, sign-in client and
     * AuthUserProvider from the root, the users repository from the retained parent, and a
     * LoginController from the activity component.
     */
    private UnlockTerminalPresenter unlockTerminalPresenter() {
      return UnlockTerminalModule_ProvidesPresenterFactory.providesPresenter(unlockTerminalModule, singletonC.wageBaseApplication(), singletonC.account(), activityCImpl.loginController(), activityRetainedCImpl.providesRepositoryProvider.get(), singletonC.workgroupApi(), singletonC.authUserProvider.get(), singletonC.googleSignInClient(), contextProvider());
    }

    private CoroutineContextProviderImpl contextProvider() {
      return new CoroutineContextProviderImpl();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UnlockTerminalModule unlockTerminalModuleParam,
        final Fragment fragmentParam) {
      // Single scoped binding at this level, id 0. get() is deferred, so the parent components it
      // reads need only exist by the time the presenter is first requested.
      this.providesPresenterProvider = DoubleCheck.provider(new SwitchingProvider<UnlockTerminalPresenter>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    @Override
    public void injectScheduleSelectionDialogFragment(
        ScheduleSelectionDialogFragment scheduleSelectionDialogFragment) {
      injectScheduleSelectionDialogFragment2(scheduleSelectionDialogFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectClockInErrorFragment(ClockInErrorFragment clockInErrorFragment) {
      injectClockInErrorFragment2(clockInErrorFragment);
    }

    @Override
    public void injectClockInShiftFragment(ClockInShiftFragment clockInShiftFragment) {
      injectClockInShiftFragment2(clockInShiftFragment);
    }

    @Override
    public void injectClockInShiftListFragment(ClockInShiftListFragment clockInShiftListFragment) {
      injectClockInShiftListFragment2(clockInShiftListFragment);
    }

    @Override
    public void injectClockInUnscheduledShiftFragment(
        ClockInUnscheduledShiftFragment clockInUnscheduledShiftFragment) {
      injectClockInUnscheduledShiftFragment2(clockInUnscheduledShiftFragment);
    }

    @Override
    public void injectClockOutOrStartBreakFragment(
        ClockOutOrStartBreakFragment clockOutOrStartBreakFragment) {
      injectClockOutOrStartBreakFragment2(clockOutOrStartBreakFragment);
    }

    @Override
    public void injectClockOutShiftFragment(ClockOutShiftFragment clockOutShiftFragment) {
      injectClockOutShiftFragment2(clockOutShiftFragment);
    }

    @Override
    public void injectEndBreakFragment(EndBreakFragment endBreakFragment) {
      injectEndBreakFragment2(endBreakFragment);
    }

    @Override
    public void injectPunchStateFragment(PunchStateFragment punchStateFragment) {
      injectPunchStateFragment2(punchStateFragment);
    }

    @Override
    public void injectStartBreakFragment(StartBreakFragment startBreakFragment) {
      injectStartBreakFragment2(startBreakFragment);
    }

    @Override
    public void injectCannotClockIntoShiftDialogFragment(
        CannotClockIntoShiftDialogFragment cannotClockIntoShiftDialogFragment) {
      injectCannotClockIntoShiftDialogFragment2(cannotClockIntoShiftDialogFragment);
    }

    @Override
    public void injectUnlockTerminalFragment(UnlockTerminalFragment unlockTerminalFragment) {
      injectUnlockTerminalFragment2(unlockTerminalFragment);
    }

    /**
     * Delegates to the parent activity component, so a fragment and its activity build view-model
     * factories the same way.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The user is read at injection time through user().
     */
    private ScheduleSelectionDialogFragment injectScheduleSelectionDialogFragment2(
        ScheduleSelectionDialogFragment instance) {
      ScheduleSelectionDialogFragment_MembersInjector.injectUser(instance, singletonC.user());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      ForgotPasswordFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesForgotPasswordPresenterProvider.get());
      return instance;
    }

    private ClockInErrorFragment injectClockInErrorFragment2(ClockInErrorFragment instance) {
      ClockInErrorFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesClockInErrorPresenterProvider.get());
      return instance;
    }

    private ClockInShiftFragment injectClockInShiftFragment2(ClockInShiftFragment instance) {
      ClockInShiftFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesClockInShiftPresenterProvider.get());
      return instance;
    }

    /**
     * Shares the retained PunchStateProvider with the punch presenters, so this list and those
     * presenters receive the same provider object. TemporalUtils and the coroutine context
     * provider are new for each injection.
     */
    private ClockInShiftListFragment injectClockInShiftListFragment2(
        ClockInShiftListFragment instance) {
      ClockInShiftListFragment_MembersInjector.injectPunchStateProvider(instance, activityRetainedCImpl.providesPunchStateProvider.get());
      ClockInShiftListFragment_MembersInjector.injectTerminalProvider(instance, singletonC.terminalProvider.get());
      ClockInShiftListFragment_MembersInjector.injectTemporalUtils(instance, new TemporalUtils());
      ClockInShiftListFragment_MembersInjector.injectEventBus(instance, singletonC.eventBusProvider.get());
      ClockInShiftListFragment_MembersInjector.injectContextProvider(instance, contextProvider());
      return instance;
    }

    private ClockInUnscheduledShiftFragment injectClockInUnscheduledShiftFragment2(
        ClockInUnscheduledShiftFragment instance) {
      ClockInUnscheduledShiftFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesClockInUnscheduledShiftPresenterProvider.get());
      return instance;
    }

    private ClockOutOrStartBreakFragment injectClockOutOrStartBreakFragment2(
        ClockOutOrStartBreakFragment instance) {
      ClockOutOrStartBreakFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesClockOutOrStartBreakPresenterProvider.get());
      return instance;
    }

    private ClockOutShiftFragment injectClockOutShiftFragment2(ClockOutShiftFragment instance) {
      ClockOutShiftFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesClockOutShiftPresenterProvider.get());
      return instance;
    }

    private EndBreakFragment injectEndBreakFragment2(EndBreakFragment instance) {
      EndBreakFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesEndBreakPresenterProvider.get());
      return instance;
    }

    private PunchStateFragment injectPunchStateFragment2(PunchStateFragment instance) {
      PunchStateFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesPunchStatePresenterProvider.get());
      return instance;
    }

    private StartBreakFragment injectStartBreakFragment2(StartBreakFragment instance) {
      StartBreakFragment_MembersInjector.injectPresenter(instance, activityRetainedCImpl.providesStartBreakPresenterProvider.get());
      return instance;
    }

    private CannotClockIntoShiftDialogFragment injectCannotClockIntoShiftDialogFragment2(
        CannotClockIntoShiftDialogFragment instance) {
      // The account is read once, when the dialog is injected; later changes to the holder are not
      // reflected in this field.
      CannotClockIntoShiftDialogFragment_MembersInjector.injectAccount(instance, singletonC.account());
      return instance;
    }

    /**
     * Uses this fragment component's own provider rather than a retained one, so separate
     * UnlockTerminalFragment instances get separate presenters.
     */
    private UnlockTerminalFragment injectUnlockTerminalFragment2(UnlockTerminalFragment instance) {
      UnlockTerminalFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
      return instance;
    }

    /**
     * Id-to-accessor switch for the fragment component. It has one case, 0; any other id throws an
     * AssertionError with that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.valnotix.wagebase.terminal.UnlockTerminalPresenter 
          return (T) fragmentCImpl.unlockTerminalPresenter();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View-model component whose map is always empty, so no view model is created through it.
  private static final class ViewModelCImpl extends WageBaseApplication_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ViewModelCImpl(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>of();
    }
  }

  // Each id from 0 to 14 maps to one root binding. Cases 5 to 8, 11 and 14 call constructors
  // directly, while 1, 3, 4, 9 and 13 go through accessors that may call other providers. Example:
  // the first get() for id 4 also triggers ids 5, 6, 7 and 8.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerWageBaseApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerWageBaseApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.valnotix.wagebase.worker.AccountWorker_AssistedFactory 
        return (T) singletonC.accountWorker_AssistedFactory();

        case 1: // com.google.gson.Gson 
        return (T) singletonC.gson();

        case 2: // com.google.gson.GsonBuilder 
        // Comes straight from the module with no accessor. Being memoized, the same builder is
        // used to build Gson and is handed to every API that takes a GsonBuilder.
        return (T) GsonModule_ProvidesGsonBuilderFactory.providesGsonBuilder(singletonC.gsonModule);

        case 3: // com.valnotix.wagebase.prefs.AppPreferences 
        return (T) singletonC.appPreferences();

        case 4: // com.valnotix.wagebase.terminal.TerminalProvider 
        return (T) singletonC.terminalProvider();

        case 5: // com.valnotix.wagebase.users.TerminalUserProvider 
        return (T) new TerminalUserProvider();

        case 6: // com.valnotix.wagebase.account.CurrentAccountProvider 
        return (T) new CurrentAccountProvider();

        case 7: // com.valnotix.wagebase.locations.TerminalLocationProvider 
        return (T) new TerminalLocationProvider();

        case 8: // com.valnotix.wagebase.auth.TerminalAuthTokenProvider 
        return (T) new TerminalAuthTokenProvider();

        case 9: // com.valnotix.wagebase.db.WagebaseDB 
        return (T) singletonC.wagebaseDB();

        case 10: // com.valnotix.wagebase.worker.LocationWorker_AssistedFactory 
        return (T) singletonC.locationWorker_AssistedFactory();

        case 11: // com.valnotix.wagebase.users.AuthUserProvider 
        return (T) new AuthUserProvider();

        case 12: // com.valnotix.wagebase.worker.UserWorker_AssistedFactory 
        return (T) singletonC.userWorker_AssistedFactory();

        case 13: // com.valnotix.wagebase.featureflags.FeatureFlags 
        return (T) singletonC.featureFlags();

        case 14: // com.valnotix.wagebase.events.EventBus 
        return (T) new EventBus();

        // Reached only if an id outside 0 to 14 is passed to the constructor; initialize() uses
        // only ids inside that range.
        default: throw new AssertionError(id);
      }
    }
  }

  // Collects module instances through setters that reject null. Any module left unset, apart from
  // ApplicationContextModule, gets a new no-argument instance in build().
  public static final class Builder {
    private AccountModule accountModule;

    private ApiModule apiModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private GsonModule gsonModule;

    private LDModule lDModule;

    private NetworkModule networkModule;

    private UserModule userModule;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * The argument is checked for null and then dropped; no field stores it, so calling this has
     * no effect on the built component.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder lDModule(LDModule lDModule) {
      this.lDModule = Preconditions.checkNotNull(lDModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Fills in defaults, then checks the one required module. Example: calling build() without
     * applicationContextModule(...) fails in checkBuilderRequirement, while supplying only that
     * module succeeds with eight default modules.
     */
    public WageBaseApplication_HiltComponents.SingletonC build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (lDModule == null) {
        this.lDModule = new LDModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      // The constructor takes the modules in alphabetical parameter order, which differs from its
      // field order; it stores them, then initializes the providers.
      return new DaggerWageBaseApplication_HiltComponents_SingletonC(accountModule, apiModule, appModule, applicationContextModule, databaseModule, gsonModule, lDModule, networkModule, userModule);
    }
  }
}
