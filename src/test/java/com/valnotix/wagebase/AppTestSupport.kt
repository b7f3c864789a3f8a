package com.valnotix.wagebase

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Test helpers: the app as a user starts it, against the stand-in API server. */
object AppTestSupport {

    val app: WageBaseApplication
        get() = RuntimeEnvironment.getApplication() as WageBaseApplication

    /** Starts the stand-in server once and gives it its seed data back. */
    fun server(): StubServer = StubServer.start().also { it.reset() }

    /** Taps the launcher icon and follows the activities the app starts until one stays. */
    fun tapLauncherIcon(): Activity =
        followStarts(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))

    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Opens each activity that [from] starts, in turn, and gives the last one. */
    fun followStarts(from: Activity): Activity {
        var activity = from
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = launch(next)
        }
    }

    /** Runs the main looper until [condition] holds (background calls finish meanwhile). */
    fun await(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }
}
