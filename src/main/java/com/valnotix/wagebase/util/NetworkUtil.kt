package com.valnotix.wagebase.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /**
     * True while the device has a connected network. It does not check that the internet is
     * reachable through it.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun hasNetwork(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
