/*
 * Restores the saved terminal session from the local database into TerminalProvider at startup,
 * then starts the periodic workers, sets the Joda default time zone to the device zone and
 * installs a default font through ViewPump. It also gives WorkManager a Hilt worker factory, so
 * workers are built with injected dependencies. The injected fields can only be used after
 * super.onCreate(), because that is where Hilt fills them in.
 */
package com.valnotix.wagebase

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.multidex.MultiDex
import androidx.work.Configuration
import com.valnotix.wagebase.db.WagebaseDB
import com.valnotix.wagebase.locations.ALL_LOCATIONS_ID
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.prefs.AppPreferences
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.worker.PeriodicWorkUtils
import com.cynovio.core.model.Account
import com.cynovio.core.model.User
import com.cynovio.core.util.CoroutineContextProvider
import dagger.hilt.android.HiltAndroidApp
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import net.danlew.android.joda.JodaTimeAndroid
import org.joda.time.DateTimeZone

@HiltAndroidApp
class WageBaseApplication : Hilt_WageBaseApplication(), Configuration.Provider {
    @Inject lateinit var hiltWorkerFactory: HiltWorkerFactory
    @Inject lateinit var appPrefs: AppPreferences
    @Inject lateinit var wagebaseDB: WagebaseDB
    @Inject lateinit var terminalProvider: TerminalProvider
    @Inject lateinit var contextProvider: CoroutineContextProvider

    override fun onCreate() {
        super.onCreate()
        // runBlocking holds the main thread until the database reads finish. As a result, the
        // provider already holds the session when the workers are started below.
        runBlocking {
            val dao = wagebaseDB.wagebaseDao()
            val terminalStateEntity = dao.getTerminalEntity()

            if (terminalStateEntity != null) {
                val account: Account? = dao.getAccount(terminalStateEntity.terminalAccountId)?.toAccount()
                val user: User? = dao.getUser(terminalStateEntity.terminalUserId)?.toUser()
                val location: LocationVM? =
                    if (terminalStateEntity.terminalLocationId == ALL_LOCATIONS_ID) {
                        LocationVM.allLocationsVM
                    } else {
                        dao.getLocation(terminalStateEntity.terminalLocationId)?.toLocationVM()
                    }
                val terminalAuthToken = terminalStateEntity.terminalAuthToken

                // The session is restored only when the account, user and location all resolve. If
                // any one is null, nothing is set on the provider, including the auth token.
                if (account != null && user != null && location != null) {
                    terminalProvider.setCurrentAccount(account)
                    terminalProvider.setTerminalUser(user)
                    terminalProvider.setTerminalLocation(location)
                    terminalProvider.setTerminalAuthToken(terminalAuthToken)
                }
            }
        }

        PeriodicWorkUtils.startWorkers(this)

        // Joda needs its time zone data loaded here before DateTimeZone.forID is called on the
        // next line.
        JodaTimeAndroid.init(this)
        // Joda keeps its own default zone, separate from java.util. This line copies the device
        // zone id into it, so Joda dates and JVM dates agree.
        DateTimeZone.setDefault(DateTimeZone.forID(TimeZone.getDefault().id))

        val calligraphyConfig: CalligraphyConfig = CalligraphyConfig.Builder()
            .setDefaultFontPath("fonts/source_sans_pro.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build()
        ViewPump.init(ViewPump.builder().addInterceptor(CalligraphyInterceptor(calligraphyConfig)).build())
    }

    /**
     * WorkManager builds its workers through hiltWorkerFactory and logs at DEBUG and above.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(hiltWorkerFactory)
            .build()

    /**
     * The result looks like "TimeClockTerminal/wagebase/{3.4242 (MANUFACTURER/MODEL;
     * Android/RELEASE)", built from the name and version getters below and the Build fields.
     */
    val userAgentString: String
        get() {
        val userAgentBuilder: StringBuilder = StringBuilder("TimeClockTerminal/")
            .append(applicationName)
            .append("/{")
            .append(applicationVersionString)
            .append(" (")
            .append(Build.MANUFACTURER)
            .append("/")
            .append(Build.MODEL)
            .append("; Android/")
            .append(Build.VERSION.RELEASE)
            .append(")")
        return userAgentBuilder.toString()
        }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing MultiDex here makes classes in the secondary dex files loadable before
        // onCreate runs.
        MultiDex.install(this)
    }

    private val applicationVersionString: String
        private get() = "3.4242"
    val appKey: String
        get() = "YOUR_APP_KEY"
    val applicationName: String
        get() = "wagebase"
    val googleOAuthClientIDForWIWServers: String
        get() = "YOUR_GOOGLE_OAUTH_CLIENT_ID"
    /**
     * Holds shared preference key names and integer role codes 1 to 6.
     */
    companion object {
        val USER_ID: String = "user_id"
        val USER_EMAIL: String = "user_email"
        val USER_ROLE: String = "user_role"
        val SHARED_PREFS_FILE: String = "shared_prefs_file"
        val ROLE_ADMIN: Int = 1
        val ROLE_MANAGER: Int = 2
        val ROLE_EMPLOYEE: Int = 3
        val ROLE_LEAD: Int = 4
        val ROLE_SUPERVISOR: Int = 5
        val ROLE_VIEW_ONLY: Int = 6
    }
}
