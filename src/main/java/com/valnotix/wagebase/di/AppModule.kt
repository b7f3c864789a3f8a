/*
 * Dagger module that builds app-wide singletons: the application object, the API environment
 * restored from preferences, preferences, feature flags, Google sign-in objects and the Mercury
 * logger. Creating the module starts an asynchronous fetch of the Firebase installation id. Its
 * listener writes the result into a mutable field, which the device-id binding and the logger
 * read. Those bindings therefore see whatever value has arrived by the time Dagger first builds
 * them. NullAccount and NullUser let the logger leave account and user ids out.
 */
package com.valnotix.wagebase.di

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.launchdarkly.sdk.android.LDClient
import com.valnotix.wagebase.R
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.auth.GoogleApiAuthenticator
import com.valnotix.wagebase.featureflags.FeatureFlags
import com.valnotix.wagebase.featureflags.FeatureRouter
import com.valnotix.wagebase.legacy.api.V2Api
import com.valnotix.wagebase.prefs.AppPreferences
import com.valnotix.wagebase.prefs.AppPreferencesFactory
import com.valnotix.wiw.mercury.MercuryApi
import com.valnotix.wiw.mercury.MercuryLogger
import com.valnotix.wiw.mercury.MercuryLoggerImpl
import com.valnotix.wiw.mercury.MercuryTag
import com.cynovio.core.model.Account
import com.cynovio.core.model.Country
import com.cynovio.core.model.Place
import com.cynovio.core.model.SubscriptionsDM
import com.cynovio.core.model.User
import com.cynovio.core.model.settings.AccountSettings
import com.cynovio.core.pref.APIEnvironment
import com.cynovio.core.pref.AcceptanceEnvironment
import com.cynovio.core.pref.BranchEnvironment
import com.cynovio.core.pref.LocalEnvironment
import com.cynovio.core.pref.StagingEnvironment
import dagger.Module
import dagger.Provides
import org.joda.time.DateTime
import timber.log.Timber
import java.util.UUID
import javax.inject.Singleton

@Module(subcomponents = [ViewModelSubComponent::class])
class AppModule {

    /**
     * Empty until the installation-id task succeeds; written by the listener and read by
     * providesWIWDeviceId and providesMercuryLogger.
     */
    private var firebaseId = ""
    /**
     * On success the id is copied into firebaseId; on failure the listener only logs, attaching
     * the exception when the task carries one, and firebaseId keeps its previous value.
     */
    private val firebaseIdListener = OnCompleteListener<String> { task ->
        if (task.isSuccessful) {
            firebaseId = task.result
            Timber.d("ApplicationModule.: got new firebaseId=$firebaseId; thread=${Thread.currentThread().name}")
        } else {
            task.exception?.also {
                Timber.d(it, "ApplicationModule.: failed to get firebase id; thread=${Thread.currentThread().name}")
            } ?: Timber.d("ApplicationModule.: failed to get firebase id; thread=${Thread.currentThread().name}")
        }
    }

    init {
        Timber.d("ApplicationModule.: init; thread=${Thread.currentThread().name}")
        // Starts the fetch as soon as the module is constructed, so the id has as long as possible
        // to arrive before the bindings that read firebaseId are built.
        FirebaseInstallations.getInstance().id.addOnCompleteListener(firebaseIdListener)
    }

    /**
     * The bound Context is cast directly, so a Context that is not a WageBaseApplication throws
     * ClassCastException here.
     */
    @Provides
    @Singleton
    fun providesApp(app: Context): WageBaseApplication = app as WageBaseApplication

    @Provides
    @Singleton
    fun providesCurrentEnvironment(prefs: AppPreferences): APIEnvironment {
        // Restores the last saved environment by name, falling back to the production
        // environment's name when nothing has been stored yet.
        return APIEnvironment.findEnvironmentByName(prefs.getLastEnvironment(APIEnvironment.PRODUCTION_ENVIRONMENT.name))
    }

    /**
     * The Firebase installation id is used as the device id.
     * It stays empty until the id has been fetched.
     */
    @Provides
    @Singleton
    fun providesWIWDeviceId(): String = firebaseId

    /**
     * Preferences are keyed by the application's name and receive the shared Gson instance.
     */
    @Provides
    @Singleton
    fun providesAppPreferences(app: WageBaseApplication, gson: Gson): AppPreferences =
        AppPreferencesFactory.getInstance(
            context = app,
            appName = app.applicationName,
            gson = gson
        )

    /**
     * Flags are backed by a private SharedPreferences file named featureFlags.
     */
    @Provides
    @Singleton
    fun providesFeatureFlags(app: WageBaseApplication): FeatureFlags =
        FeatureFlags(app.getSharedPreferences("featureFlags", Context.MODE_PRIVATE))

    /**
     * The router combines the remote LDClient, the local FeatureFlags and the current Account, so
     * building it needs an Account binding.
     */
    @Provides
    @Singleton
    fun providesFeatureRouter(
        app: WageBaseApplication,
        account: Account,
        ldClient: LDClient,
        featureFlags: FeatureFlags
    ): FeatureRouter {
        return FeatureRouter(app, ldClient, featureFlags, account)
    }

    @Provides
    @Singleton
    fun providesGoogleSignInClient(app: WageBaseApplication): GoogleSignInClient {
        // The web client id comes from resources; passing it to requestServerAuthCode makes
        // sign-in also return a one-time code that a server can exchange for tokens.
        val authWebClientId: String =
            app.getString(R.string.google_auth_wiw_servers)
        val googleSignInOptions: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestServerAuthCode(authWebClientId)
                .build()

        return GoogleSignIn.getClient(app, googleSignInOptions)
    }

    @Provides
    @Singleton
    fun providesGoogleApiAuthenticator(
        app: WageBaseApplication,
        googleSignInClient: GoogleSignInClient,
        v2Api: V2Api
    ): GoogleApiAuthenticator {
        return GoogleApiAuthenticator(app, googleSignInClient, v2Api)
    }

    /**
     * Account whose numeric fields are -1, strings empty and nullable fields null, and which
     * reports itself deleted, deactivated and disabled; describeContents returns -1 and
     * writeToParcel writes nothing.
     */
    @SuppressLint("ParcelCreator")
    class NullAccount : Account() {
        override val id: Long = -1
        /**
         * Declared as a getter, so each read returns the current time rather than a fixed moment.
         */
        override val createdAt: DateTime get() = DateTime.now()
        override val subscriptions: List<SubscriptionsDM> = emptyList()
        override val features: List<String> = emptyList()
        override val toggles: List<String> = emptyList()
        override val planExpires: DateTime? = null
        override val attendanceAlertManager: Int = -1
        override val convertedAtString: String? = null
        override val attendanceAlertEmployee: Int = -1
        override val refEmployees: Int = -1
        override val isDemo: Boolean = false
        override fun describeContents(): Int = -1
        override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

        override val isDeleted: Boolean = true
        override val isDeactivated: Boolean = true
        override val enabled: Boolean = false
        override val type: Int = -1
        override val countryId: Int = -1
        override val subdomain: String = ""
        override val industryId: Long = -1
        override val masterId: Long = -1
        override val attendanceExpiresString: String? = null
        override val country: Country? = null
        override val billingType: Int = -1
        override val logo: String = ""
        override val trialLength: Int = -1
        override val company: String = ""
        override val timeZoneId: Long = -1
        override val place: Place? = null
        override val payrollDateString: String = ""
        override val planId: Long = -1
        override val userCount: Int = -1
        override val masterPlanId: Long = -1
        override val employeeCount: Int = -1
        override val locationCount: Int = -1
        override val settings: AccountSettings? = null
        override val timeZoneName: String? = null
        override val planType: Int = -1
    }

    @Provides
    @Singleton
    fun providesMercuryLogger(environment: APIEnvironment, mercuryApi: MercuryApi, account: Account, user: User, app: WageBaseApplication): MercuryLogger {
        // Local helper: a value that is neither AccountImpl.InvalidAccountVM nor NullUser counts
        // as real, and ids taken from a value that is not real are sent as null.
        fun <T : Any> T.isReal(): Boolean = this !is AccountImpl.InvalidAccountVM && this !is NullUser

        // personId comes from loginId while userId comes from id. The device id is firebaseId only
        // when the fetch has already succeeded. Otherwise it is a new random UUID, so the logger
        // never gets an empty id, but in that case the id does not match the Firebase one.
        return MercuryLoggerImpl(
            mercuryApi = mercuryApi,
            mercuryTag = when {
                // The tag follows the environment's type. For example, a BranchEnvironment logs
                // under the staging tag, and any environment not matched here gets the production
                // tag.
                environment is StagingEnvironment || environment is BranchEnvironment -> MercuryTag.STAGING.tagName
                environment is LocalEnvironment -> MercuryTag.DEVELOPMENT.tagName
                environment is AcceptanceEnvironment -> MercuryTag.ACCEPTANCE.tagName
                else -> MercuryTag.PRODUCTION.tagName
            },
            accountId = if (account.isReal()) account.id.toString() else null,
            personId = if (user.isReal()) user.loginId else null,
            userId = if (user.isReal()) user.id.toString() else null,
            deviceId = firebaseId.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString(),
            userAgent = app.userAgentString
        )
    }

    /**
     * Empty User subclass; the logger treats its instances as not real and sends no person or user
     * id for them.
     */
    class NullUser : User()
}
