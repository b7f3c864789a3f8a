/*
 * Blocking screen shown while the device is offline; it closes itself with RESULT_OK once internet
 * access is confirmed. Each connectivity change triggers a real internet check on the io
 * scheduler, and the boolean result is handled on the main thread. Back presses are swallowed
 * while NetworkUtil reports no network. The subscription is held in a CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.valnotix.wagebase.network

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.valnotix.wagebase.R
import com.valnotix.wagebase.legacy.api.helper.APIErrorHelper
import com.valnotix.wagebase.util.NetworkUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NoNetworkActivity: AppCompatActivity() {
    private val LOGTAG = NoNetworkActivity::class.java.simpleName
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait; tablets keep whatever orientation the device allows.
        if(!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        monitorNetworkConnectivity()
        setContentView(R.layout.activity_no_network)
    }

    private fun monitorNetworkConnectivity(){
        // A connectivity event alone is not trusted: flatMapSingle replaces it with an actual
        // reachability check.
        ReactiveNetwork.observeNetworkConnectivity(applicationContext)
            .flatMapSingle { ReactiveNetwork.checkInternetConnectivity() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A false result leaves the screen open until a later event reports true.
                    if(it) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                },
                { t: Throwable -> APIErrorHelper.defaultHandlingWithToast(LOGTAG, this@NoNetworkActivity, t) }
            )
            .apply { disposable.add(this) }
    }

    override fun onBackPressed() {
        // Returning without calling super keeps the activity open while offline.
        if(!NetworkUtil.hasNetwork(this)) {
            return
        }

        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

}
