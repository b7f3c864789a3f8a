package com.valnotix.wagebase.legacy.api.helper

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.valnotix.wagebase.R
import com.valnotix.wagebase.legacy.util.log.CrashlyticsLog
import com.valnotix.wagebase.util.showSnack
import com.cynovio.core.api.helper.ApiException
import com.cynovio.core.model.ApiError
import com.cynovio.core.model.ApiErrorResponse
import com.cynovio.core.model.ApiErrorV2

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

/**
 * Helper object for API error handling.
 */
object APIErrorHelper {

    /**
     * Get a default handling of an error, using Toast
     *
     * @param logTag the log tag for the [CrashlyticsLog]
     * @param context the context to use Toast with
     * @param throwable the error
     */
    fun defaultHandlingWithToast(
            logTag: String,
            context: Context,
            throwable: Throwable
    ) {
        val errorMessage = getErrorMessage(context, throwable)
        CrashlyticsLog.e(logTag, throwable.message, throwable)
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * Get a default handling of an error, using Snackbar
     *
     * @param logTag the log tag for the [CrashlyticsLog]
     * @param context the context to use with
     * @param throwable the error
     * @param currentFocus the view to show the Snackbar on
     */
    fun defaultHandlingWithSnackbar(
        logTag: String,
        context: Context,
        throwable: Throwable,
        currentFocus: View
    ) {
        val errorMessage = getErrorMessage(context, throwable)
        CrashlyticsLog.e(logTag, throwable.message, throwable)
        Snackbar.make(currentFocus, errorMessage, Snackbar.LENGTH_LONG).showSnack()
    }

    /**
     * Get a default handling of an error, using Snackbar
     *
     * @param logTag the log tag for the [CrashlyticsLog]
     * @param context the context to use with
     * @param throwable the error
     * @param currentFocus the view to show the Snackbar on
     * @param actionResource resource id for the action text
     * @param actionClickListener listener to handle the user clicking the action
     */
    fun defaultHandlingWithSnackbar(
        logTag: String,
        context: Context,
        throwable: Throwable,
        currentFocus: View,
        actionResource: Int,
        actionClickListener: View.OnClickListener
    ) {
        val errorMessage = getErrorMessage(context, throwable)
        CrashlyticsLog.e(logTag, throwable.message, throwable)
        Snackbar.make(currentFocus, errorMessage, Snackbar.LENGTH_LONG).apply {
            setAction(actionResource, actionClickListener)
        }.showSnack()
    }

    private fun getAPIErrorMessage(context: Context, e: HttpException): String {
        // The body can be read only once, so it is kept for the fallback parser; a missing body
        // becomes an empty string.
        val errorBody = e.response()?.errorBody()?.string().orEmpty()
        return runCatching {
            val apiError = buildTempGson()
                .fromJson(errorBody, ApiErrorResponse::class.java)

            (apiError.errors[0] as ApiErrorV2).message
        }
            .onFailure { Timber.d(it, "failed to parse API error message") }
            .getOrElse { getMonolithApiErrorMessage(context, errorBody) }
            ?: context.getString(R.string.generic_http_error)
    }

    /**
     * Get the error message for an error, used by
     * [defaultHandlingWithToast]
     * [defaultHandlingWithSnackbar]
     *
     * @param context the context to use with
     * @param throwable the error
     */
    fun getErrorMessage(context: Context, throwable: Throwable) =
            when {
                // Connectivity is checked first, so being offline overrides whatever the throwable
                // reports.
                !isConnected(context) ->
                    context.getString(R.string.connectivity_error)
                throwable is HttpException ->
                    getAPIErrorMessage(context, throwable)
                throwable is ApiException ->
                    throwable.message ?: context.getString(R.string.generic_http_error)
                throwable is ApiError ->
                    throwable.message ?: context.getString(R.string.generic_http_error)
                else ->
                    context.getString(R.string.generic_http_error)
            }

    /**
     * Get an [ApiError] from a throwable
     *
     * @param throwable the error
     *
     * @return the api error
     */
    fun getError(throwable: Throwable): ApiError {
        return try {
            val e = throwable as HttpException
            val errorBody = e.response()?.errorBody()?.string()
            // fromJson returns null for a null or empty body. That case, a non-HttpException
            // throwable and any parse failure all give the sentinel code -1.
            buildTempGson().fromJson(errorBody, ApiError::class.java) ?: ApiError("", -1)
        } catch (e: Exception) {
            ApiError("", -1)
        }
    }

    /**
     * Build a Gson for the temp api error message
     */
    private fun buildTempGson() = GsonBuilder().create()

    /**
     * Check if we have a connection
     *
     * @param context the context to use with
     *
     * @return true if connected, false if not
     */
    private fun isConnected(context: Context): Boolean {
        val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    /**
     * Parse the error message from a monolith-style error body,
     * falling back to the generic http error message
     */
    @Suppress("TooGenericExceptionCaught")
    private fun getMonolithApiErrorMessage(context: Context, errorBody: String): String? {
        return runCatching {
            // Wraps the raw body in a synthetic 500 response so getError can reuse its
            // HttpException parsing. getError never reads the status code.
            val errorResponse =
                Response.error<Any>(
                    500,
                    errorBody.toResponseBody("application/json".toMediaType())
                )
            val httpException = HttpException(errorResponse)
            val error = getError(httpException)
            // -1 means parsing failed. Throwing the ApiError, which is a Throwable, routes to the
            // generic message below.
            if (error.code == -1) throw error

            // A null message is passed through, and getAPIErrorMessage turns it into the generic
            // string.
            error.message
        }
            .onFailure {
                Timber.d(it, "failed to parse monolith api error message")
            }.fold(
                onSuccess = { it },
                onFailure = { context.getString(R.string.generic_http_error) }
            )
    }
}
