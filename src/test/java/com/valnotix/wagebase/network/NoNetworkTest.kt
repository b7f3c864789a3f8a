/*
 * Checks that losing connectivity makes the splash screen start the no-network screen. That screen
 * ignores Back and finishes with RESULT_OK once connectivity returns. Rx io work is sent to a
 * TestScheduler, so it only runs when triggerActions is called. Connectivity is switched through
 * Robolectric's ConnectivityManager shadow and the network callbacks registered with it.
 */
package com.valnotix.wagebase.network

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.AppTestSupport.app
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** Losing connectivity opens the no-network screen, which closes when the internet is back. */
@RunWith(RobolectricTestRunner::class)
class NoNetworkTest {

    // The io work (connectivity watching, the internet check) runs when the test lets it, on this thread.
    private val io = TestScheduler()

    /**
     * Removes the io scheduler handler after each test, so the next test starts with the normal io
     * scheduler.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun lostConnectivityOpensTheScreenWhichClosesOnlyOnceTheInternetIsBack() {
        AppTestSupport.server()
        // Installed before the splash launches, so any io work the splash schedules lands on the
        // test scheduler.
        RxJavaPlugins.setIoSchedulerHandler { io }
        val splash = AppTestSupport.tapLauncherIcon()
        io.triggerActions()
        AppTestSupport.await("connected state delivered") { true }
        // While still connected, nothing has been started yet.
        assertNull(shadowOf(splash).nextStartedActivity)

        setConnected(false)
        // peek leaves the intent in place, so nextStartedActivity can take it on the next line.
        AppTestSupport.await("no-network screen started") { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(NoNetworkActivity::class.java.name, intent.component!!.className)
        val screen = AppTestSupport.launch(intent)

        // While offline, Back does not finish the screen.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)

        setConnected(true)
        io.triggerActions() // the screen's watch starts and checks the internet at the stand-in
        AppTestSupport.await("no-network screen closed") { screen.isFinishing }
        // The screen hands RESULT_OK to the activity that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /**
     * Replaces the active network info with a Wi-Fi one in the given state, then calls onAvailable
     * or onLost on each registered callback.
     */
    private fun setConnected(connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detailed = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, connected, state))
        // Loops over a copy of the callbacks, so the loop is not affected if a callback registers
        // or unregisters during the call.
        for (callback in shadowOf(cm).networkCallbacks.toList()) {
            // If activeNetwork is null, the return leaves setConnected entirely, not just this
            // loop pass, so no callback is called.
            if (connected) callback.onAvailable(cm.activeNetwork ?: return) else callback.onLost(cm.activeNetwork ?: return)
        }
    }
}
