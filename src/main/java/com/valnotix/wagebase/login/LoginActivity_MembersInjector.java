/*
 * Dagger members injector that fills thirteen fields of a LoginActivity from providers. The
 * providers are captured once at construction. injectMembers calls each provider's get and assigns
 * the results in a fixed order through static methods, which can also be called one by one to set
 * a single field.
 */
package com.valnotix.wagebase.login;

import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.auth.GoogleApiAuthenticator;
import com.valnotix.wagebase.featureflags.FeatureRouter;
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2;
import com.valnotix.wagebase.legacy.api.V2Api;
import com.valnotix.wagebase.prefs.AppPreferences;
import com.valnotix.wagebase.terminal.TerminalProvider;
import com.cynovio.core.api.LoginApi;
import com.cynovio.core.api.LoginApiMonolith;
import com.cynovio.core.api.WorkgroupApi;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  // Each field holds a provider rather than an instance, so every injectMembers call asks for the
  // value again; whether that gives a new object depends on the provider.
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<V2Api> apiProvider;

  private final Provider<WageBaseApplication> applicationProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<FeatureRouter> featureRouterProvider;

  private final Provider<GoogleApiAuthenticator> googleApiAuthenticatorProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<LoginApiMonolith> loginApiMonolithProvider;

  private final Provider<LoginController> loginControllerProvider;

  private final Provider<TempMonolithApiV2> tempApiV2Provider;

  private final Provider<TerminalProvider> terminalProvider;

  private final Provider<WorkgroupApi> workgroupApiProvider;

  // Parameters arrive in the same order create passes them and are stored unchanged.
  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider,
      Provider<V2Api> apiProvider, Provider<WageBaseApplication> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<FeatureRouter> featureRouterProvider,
      Provider<GoogleApiAuthenticator> googleApiAuthenticatorProvider,
      Provider<LoginApi> loginApiProvider, Provider<LoginApiMonolith> loginApiMonolithProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<TempMonolithApiV2> tempApiV2Provider, Provider<TerminalProvider> terminalProvider,
      Provider<WorkgroupApi> workgroupApiProvider) {
    this.presenterProvider = presenterProvider;
    this.apiProvider = apiProvider;
    this.applicationProvider = applicationProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.featureRouterProvider = featureRouterProvider;
    this.googleApiAuthenticatorProvider = googleApiAuthenticatorProvider;
    this.loginApiProvider = loginApiProvider;
    this.loginApiMonolithProvider = loginApiMonolithProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.tempApiV2Provider = tempApiV2Provider;
    this.terminalProvider = terminalProvider;
    this.workgroupApiProvider = workgroupApiProvider;
  }

  // Static entry point that returns the injector as a MembersInjector; it adds nothing beyond the
  // constructor.
  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> presenterProvider, Provider<V2Api> apiProvider,
      Provider<WageBaseApplication> applicationProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineContextProvider> contextProvider,
      Provider<FeatureRouter> featureRouterProvider,
      Provider<GoogleApiAuthenticator> googleApiAuthenticatorProvider,
      Provider<LoginApi> loginApiProvider, Provider<LoginApiMonolith> loginApiMonolithProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<TempMonolithApiV2> tempApiV2Provider, Provider<TerminalProvider> terminalProvider,
      Provider<WorkgroupApi> workgroupApiProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, apiProvider, applicationProvider, appPreferencesProvider, contextProvider, featureRouterProvider, googleApiAuthenticatorProvider, loginApiProvider, loginApiMonolithProvider, loginControllerProvider, tempApiV2Provider, terminalProvider, workgroupApiProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter comes first; each following line repeats the same get-then-assign step for one
    // field.
    injectPresenter(instance, presenterProvider.get());
    injectApi(instance, apiProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectContextProvider(instance, contextProvider.get());
    injectFeatureRouter(instance, featureRouterProvider.get());
    injectGoogleApiAuthenticator(instance, googleApiAuthenticatorProvider.get());
    injectLoginApi(instance, loginApiProvider.get());
    injectLoginApiMonolith(instance, loginApiMonolithProvider.get());
    injectLoginController(instance, loginControllerProvider.get());
    injectTempApiV2(instance, tempApiV2Provider.get());
    injectTerminalProvider(instance, terminalProvider.get());
    injectWorkgroupApi(instance, workgroupApiProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // The field is written directly, so it must be at least package-visible in LoginActivity; the
    // same holds for every method below.
    instance.presenter = presenter;
  }

  public static void injectApi(LoginActivity instance, V2Api api) {
    instance.api = api;
  }

  public static void injectApplication(LoginActivity instance, WageBaseApplication application) {
    instance.application = application;
  }

  public static void injectAppPreferences(LoginActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectContextProvider(LoginActivity instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  public static void injectFeatureRouter(LoginActivity instance, FeatureRouter featureRouter) {
    instance.featureRouter = featureRouter;
  }

  public static void injectGoogleApiAuthenticator(LoginActivity instance,
      GoogleApiAuthenticator googleApiAuthenticator) {
    instance.googleApiAuthenticator = googleApiAuthenticator;
  }

  // LoginApi and LoginApiMonolith are distinct types kept in separate fields, so each call can
  // only receive its own provider's value.
  public static void injectLoginApi(LoginActivity instance, LoginApi loginApi) {
    instance.loginApi = loginApi;
  }

  public static void injectLoginApiMonolith(LoginActivity instance,
      LoginApiMonolith loginApiMonolith) {
    instance.loginApiMonolith = loginApiMonolith;
  }

  public static void injectLoginController(LoginActivity instance,
      LoginController loginController) {
    instance.loginController = loginController;
  }

  public static void injectTempApiV2(LoginActivity instance, TempMonolithApiV2 tempApiV2) {
    instance.tempApiV2 = tempApiV2;
  }

  public static void injectTerminalProvider(LoginActivity instance,
      TerminalProvider terminalProvider) {
    // Here terminalProvider is a TerminalProvider instance obtained from the javax provider field
    // of the same name, not the provider itself.
    instance.terminalProvider = terminalProvider;
  }

  public static void injectWorkgroupApi(LoginActivity instance, WorkgroupApi workgroupApi) {
    // Last in injectMembers' order, so by the time it runs the other twelve fields have already
    // been assigned.
    instance.workgroupApi = workgroupApi;
  }
}
