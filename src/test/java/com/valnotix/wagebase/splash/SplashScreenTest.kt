/*
 * Tests the splash screen opened from the launcher: its version label, its time clock button, its
 * store link and a hidden gesture on the version label. The gesture is driven with raw touch
 * events. touch sends a single MotionEvent, tap and longPress each pair a down with an up that
 * shares the same down time, and idle moves the main looper's clock on so that the gesture
 * timeouts pass between events.
 */
package com.valnotix.wagebase.splash

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import com.valnotix.wagebase.AppTestSupport
import com.valnotix.wagebase.R
import com.valnotix.wagebase.login.LoginActivity
import com.valnotix.wagebase.ui.EnvironmentChoiceActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash screen's version label, time clock button, store link and hidden gesture. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {

    /**
     * Set fresh before each test by openSplash.
     */
    private lateinit var splash: SplashScreenActivity

    @Before
    fun openSplash() {
        AppTestSupport.server()
        splash = AppTestSupport.tapLauncherIcon() as SplashScreenActivity
    }

    @Test
    fun showsTheVersionAndTheTimeClockButtonOpensLogin() {
        assertEquals("3.4242", splash.findViewById<TextView>(R.id.version).text.toString())

        splash.findViewById<View>(R.id.timeClockButton).performClick()

        // The click only records the intent in Robolectric; nextStartedActivity hands back that
        // recorded intent.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun theStoreLinkOpensTheStoreListing() {
        splash.findViewById<View>(R.id.useTheAppLink).performClick()

        val started = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=com.valnotix.wiw", started.dataString)
    }

    @Test
    fun aLongPressThenATapOnTheVersionOpensTheEnvironmentChoice() {
        val version = splash.findViewById<TextView>(R.id.version)

        tap(version) // before the long press a tap does nothing
        assertNull(shadowOf(splash).nextStartedActivity)

        longPress(version)
        // The long press alone starts nothing; only the tap that follows opens the environment
        // choice.
        assertNull(shadowOf(splash).nextStartedActivity)
        tap(version)

        assertEquals(EnvironmentChoiceActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    private fun touch(view: View, action: Int, downTime: Long) {
        // Both events are placed at (5, 5), inside the view, with no meta state. recycle returns
        // the event to the pool once it has been dispatched.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 5f, 5f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun tap(view: View) {
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, down)
        // 50 ms between down and up stays well under the long-press timeout, so the gesture reads
        // as a tap.
        idle(50)
        touch(view, MotionEvent.ACTION_UP, down)
        // Waits past the double-tap timeout, so the tap counts as a single tap and the next
        // gesture is not joined to it.
        idle(ViewConfiguration.getDoubleTapTimeout() + 100L)
    }

    private fun longPress(view: View) {
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, down)
        // Holds the press 200 ms past the long-press timeout, so the long press fires before the
        // up arrives.
        idle(ViewConfiguration.getLongPressTimeout() + 200L)
        touch(view, MotionEvent.ACTION_UP, down)
        idle(ViewConfiguration.getDoubleTapTimeout() + 100L)
    }

    /**
     * Runs the main looper's tasks that fall due within the given time, moving its clock forward
     * by that much.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
