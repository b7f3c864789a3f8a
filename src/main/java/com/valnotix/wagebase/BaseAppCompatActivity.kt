/*
 * Provides a base activity that locks phone-sized screens to portrait, routes view inflation
 * through ViewPump and applies the green theme. While the activity is in the foreground, it
 * watches network connectivity and opens NoNetworkActivity whenever the state becomes
 * disconnected. onResume starts the connectivity subscription and onPause clears it, so each
 * resume creates exactly one new subscription.
 */
package com.valnotix.wagebase

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.NetworkInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.valnotix.wagebase.legacy.api.helper.APIErrorHelper
import com.valnotix.wagebase.network.NoNetworkActivity

import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class BaseAppCompatActivity : AppCompatActivity() {

    private val LOGTAG = BaseAppCompatActivity::class.java.simpleName
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only non-tablet configurations are forced to portrait; tablets keep their normal
        // orientation behaviour.
        if (!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setTheme(R.style.Theme_Wagebase_Green)
    }

    override fun onResume() {
        super.onResume()

        // Observe network connectivity so that we navigate to NoNetworkActivity when disconnected
        checkNetworkConnectivity()
    }

    /**
     * Connectivity is observed on the io scheduler and delivered on the main thread, so
     * startActivity runs on the UI thread. Each DISCONNECTED emission starts another
     * NoNetworkActivity. Stream errors are passed to APIErrorHelper with a toast.
     */
    private fun checkNetworkConnectivity() {
        val observable: Observable<Connectivity> =
            ReactiveNetwork.observeNetworkConnectivity(applicationContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        disposable.add(observable.subscribe({ connectivity ->
            if (connectivity.state() == NetworkInfo.State.DISCONNECTED) {
                // Navigate to the no network activity
                startActivity(Intent(this, NoNetworkActivity::class.java))
            }
        }, { t ->
            APIErrorHelper.defaultHandlingWithToast(LOGTAG, this, t)
        }))
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump intercept view inflation for every subclass.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onPause() {
        super.onPause()

        // clear() disposes the current subscription but leaves the container usable, so the next
        // onResume can add a new one.
        disposable.clear()
    }
}
