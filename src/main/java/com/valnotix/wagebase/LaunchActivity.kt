/*
 * Acts as the launch entry point: it initialises Firebase, tags Crashlytics reports with the
 * terminal user's id, and then routes the user. An authenticated terminal first runs the one-time
 * Room migration, then hands off to PackageUtil.switchIfTerminal. Any other state goes to the
 * splash screen and finishes this activity. Hilt fills the injected fields during super.onCreate,
 * so they must not be used before that call.
 */
package com.valnotix.wagebase

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valnotix.wagebase.di.AppModule
import com.valnotix.wagebase.login.LoginController
import com.valnotix.wagebase.prefs.AppPreferences
import com.valnotix.wagebase.splash.SplashScreenActivity
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.util.PackageUtil

import dagger.hilt.android.AndroidEntryPoint

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * Launches the app.
 *
 * Determine which user is logged in, then launch a new Activity for the user.
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    @Inject
    lateinit var application: WageBaseApplication

    @Inject
    lateinit var loginController: LoginController

    @Inject
    lateinit var prefs: AppPreferences

    @Inject
    lateinit var terminalProvider: TerminalProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Firebase must be initialised before the Crashlytics instance is requested on the
        // following lines.
        FirebaseApp.initializeApp(this)

        // Set user ID associated with Crashlytics exception reports
        terminalProvider.getTerminalUser()?.let {
            FirebaseCrashlytics.getInstance().setUserId(it.id.toString())
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        if (isAuthenticated()) {
            runRoomMigrationIfNeeded()
            // A failed migration calls showSplashScreenActivity, which finishes this activity;
            // this check prevents switching screens after that has happened.
            if (!isFinishing) {
                PackageUtil.switchIfTerminal(this, loginController)
            }
        } else {
            showSplashScreenActivity()
        }
    }

    /**
     * The migration runs at most until it first succeeds, because the preference flag is set only
     * on success. runBlocking blocks the main thread until the suspending migration returns. On
     * failure the user is logged out and sent to the splash screen, with the flag still unset.
     */
    private fun runRoomMigrationIfNeeded() {
        if (isAuthenticated() && !prefs.hasRunRoomMigration()) {
            Timber.d("3.0 room migration needs to run")
            runBlocking {
                runCatching { loginController.run30RoomMigration() }
                    .onFailure {
                        Timber.d(it, "failed to run 3.0 room migration, logging out")
                        loginController.logout()
                        showSplashScreenActivity()
                    }.onSuccess {
                        Timber.d("3.0 room migration successful, proceeding with app start")
                        prefs.setHasRunRoomMigration()
                    }
            }
        }
    }

    /**
     * All three conditions must hold: the user is non-null, the user is not the AppModule.NullUser
     * placeholder, and the auth token string is non-empty. A missing token or token string becomes
     * false through ?: false. For example, a real user with token "" is not authenticated.
     */
    private fun isAuthenticated(): Boolean {
        val user = terminalProvider.getTerminalUser()
        return user != null && terminalProvider.getTerminalUser() is AppModule.NullUser == false &&
                terminalProvider.getTerminalAuthToken()?.token?.isNotEmpty() ?: false
    }

    private fun showSplashScreenActivity() {
        startActivity(Intent(this, SplashScreenActivity::class.java))
        // Finishing removes LaunchActivity from the back stack, so pressing back from the splash
        // screen does not return here.
        finish()
    }

    override fun attachBaseContext(newBase: Context) {
        // This activity does not extend BaseAppCompatActivity, so it repeats the ViewPump context
        // wrapping itself.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
