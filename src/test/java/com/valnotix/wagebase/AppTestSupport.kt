package com.valnotix.wagebase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.valnotix.wagebase.ui.SuccessDialogFragment
import org.json.JSONArray
import org.json.JSONObject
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

    /** Google's own UI can't run: taps [activity]'s Google button and hands back its sign-in activity's result, an account with [code] as server auth code. */
    fun signInWithGoogle(activity: Activity, code: String) {
        activity.findViewById<View>(R.id.google_login).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zab(JSONObject()
            .put("id", "g-1").put("email", code).put("serverAuthCode", code)
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString())
            .put("grantedScopes", JSONArray()).put("obfuscatedIdentifier", "g-1").toString())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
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

    /** Taps the view [id] of [activity] once it shows. */
    fun tap(activity: Activity, id: Int, what: String) {
        await(what) { activity.findViewById<View>(id)?.isShown == true }
        activity.findViewById<View>(id).performClick()
    }

    /** Records the message of each success dialog the screen shows (they close themselves). */
    fun successMessages(entry: FragmentActivity): List<String> = mutableListOf<String>().also { shown ->
        entry.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is SuccessDialogFragment) shown += v.findViewById<TextView>(R.id.message).text.toString()
            }
        }, false)
    }

    /** The text of the snackbar [activity] shows, if any. */
    fun snackbar(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
