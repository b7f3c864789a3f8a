package com.valnotix.wagebase.login

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.db.AccountEntity
import com.valnotix.wagebase.db.LocationEntity
import com.valnotix.wagebase.db.TerminalEntity
import com.valnotix.wagebase.db.UserEntity
import com.valnotix.wagebase.db.WagebaseDB
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.locations.LocationsRepository
import com.valnotix.wagebase.prefs.AppPreferences
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.worker.PeriodicWorkUtils
import com.cynovio.core.api.LoginApi
import com.cynovio.core.api.LoginApiMonolith
import com.cynovio.core.model.Account
import com.cynovio.core.model.PersonDM
import com.cynovio.core.model.PublicAuthToken
import com.cynovio.core.model.User
import com.cynovio.core.model.account.AccountDataModel
import com.cynovio.core.model.auth.google.GoogleSsoRequest
import com.cynovio.core.model.login.LoginRequestDM
import com.cynovio.core.util.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Manages the steps from logging in, through persisting the logged in terminal user,
 * to logging out again.
 */
open class LoginController constructor(
    private val appPrefs: AppPreferences,
    private val application: WageBaseApplication,
    private val terminalProvider: TerminalProvider,
    private val tempMonolithApiV2: TempMonolithApiV2,
    private val locationsRepository: LocationsRepository,
    private val wagebaseDB: WagebaseDB,
    private val loginApi: LoginApi,
    private val loginApiMonolith: LoginApiMonolith,
    private val contextProvider: CoroutineContextProvider
) {

    /**
     * Calls the login api with the passed email credentials and returns the logged in [PersonDM].
     */
    open suspend fun loginViaEmail(email: String, passwordCleartext: String): PersonDM {
        val loginDM =
            LoginRequestDM(
                email,
                passwordCleartext
            )
        // Every login request carries application.appKey, and only the person is kept from the
        // response.
        return loginApi.login(application.appKey, loginDM).person
    }

    /**
     * Calls the Google SSO login api with the passed token and returns the logged in [PersonDM].
     */
    open suspend fun loginViaGoogleSso(googleSsoAuthToken: String): PersonDM {
        val loginDM =
            GoogleSsoRequest(
                googleSsoAuthToken
            )
        return loginApi.loginWithGoogle(application.appKey, loginDM).person
    }

    /**
     * On the IO context, uses the provided [user] and [tmpToken] to fetch a public login token,
     * then calls [persistUserGlobally] which wipes any existing data and inserts the [account],
     * [user] and token.
     *
     * For parameter explanations, see [persistUserGlobally]
     */
    open suspend fun loginAndPersistUser(
        user: User,
        account: AccountDataModel,
        tmpToken: String
    ) = withContext(contextProvider.io) {
        // The temporary token goes in a Bearer header and is exchanged for a PublicAuthToken for
        // user.id; only that token is persisted.
        val token = loginApiMonolith.getPublicLogin("Bearer $tmpToken", user.id)
        val accountVM = AccountImpl.AccountVM(account)
        persistUserGlobally(user, accountVM, token.token)
    }

    /**
     * Called whenever the user selects a new [location]. Sets it as the terminal location
     * and stores it in the database.
     */
    open suspend fun onLocationSelected(location: LocationVM) {
        val wagebaseDao = wagebaseDB.wagebaseDao()
        // The provider is updated before the stored terminal row, so both end up holding the same
        // location id.
        terminalProvider.setTerminalLocation(location)
        wagebaseDao.updateTerminalLocationId(location.id)
        val locationEntity = LocationEntity(location)
        wagebaseDao.insertLocation(locationEntity)
    }

    /**
     * Currently does nothing.
     */
    open suspend fun run30RoomMigration() {

    }

    /**
     * Does the following:
     *  * Sets the current account, terminal user and [PublicAuthToken] in the [TerminalProvider]
     *  * Clears whatever is in the wagebase database
     *  * Inserts the [AccountEntity] and [UserEntity] passed in
     *  * Creates the [TerminalEntity] from the [UserEntity] and [AccountEntity] ids
     *  * Starts the workers with [PeriodicWorkUtils]
     */
    private suspend fun persistUserGlobally(
        user: User,
        account: Account,
        terminalAuthToken: PublicAuthToken
    ) {
        terminalProvider.setTerminalUser(user)
        terminalProvider.setCurrentAccount(account)
        terminalProvider.setTerminalAuthToken(terminalAuthToken)
        // The four tables are cleared before the inserts, so only this user, account and terminal
        // row remain afterwards.
        with(wagebaseDB.wagebaseDao()) {
            clearAccounts()
            clearAppTable()
            clearLocations()
            clearUsers()

            val userEntity = UserEntity(user)
            insertUser(userEntity)

            val accountEntity = AccountEntity(account)
            insertAccount(accountEntity)

            // The location id starts at 0 until onLocationSelected writes the chosen id through
            // updateTerminalLocationId.
            var terminalEntity =
                TerminalEntity(
                    terminalUserId = user.id,
                    terminalAccountId = account.id,
                    terminalLocationId = 0L,
                    terminalAuthToken = terminalAuthToken
                )
            insertTerminalEntity(terminalEntity)
        }
        // Workers start only after the provider and database hold the new user, account and token.
        PeriodicWorkUtils.startWorkers(application)
    }

    /**
     * Calls [PeriodicWorkUtils.stopWorkers], then clears the [TerminalProvider],
     * the [WagebaseDB] and [AppPreferences]
     */
    open fun logout() {
        // This returns at once and the work runs in the default scope, so callers cannot wait for
        // logout to finish.
        contextProvider.defaultScope().launch {
            logoutInternal()
        }
    }

    private suspend fun logoutInternal() {
        // Workers are stopped before the provider and stored data are cleared, mirroring the start
        // that comes last in persistUserGlobally.
        PeriodicWorkUtils.stopWorkers(application)

        terminalProvider.clear()

        // The database is cleared in the background
        contextProvider.defaultScope().launch {
            with(wagebaseDB.wagebaseDao()) {
                clearAccounts()
                clearAppTable()
                clearLocations()
                clearUsers()
            }
        }
        appPrefs.removeAccountInformation()
        appPrefs.removeUserInformation()
        // Deletion is asynchronous; the listener only logs the outcome, and a failure is not
        // retried.
        FirebaseInstallations.getInstance().delete()
            .addOnCompleteListener { task: Task<Void> ->
                if (task.isSuccessful) {
                    Timber.d("delete firebase installation")
                } else
                    Timber.d(task.exception, "couldn't delete firebase installation")
            }
    }
}
