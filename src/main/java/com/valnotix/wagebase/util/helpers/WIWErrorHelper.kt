/*
 * Turns throwables into WIWError values. getError parses the JSON error body of a retrofit
 * HttpException, takes the message of an ApiException, and wraps anything else as an internal
 * error. Every parsing failure in the private converters falls back to an InternalAppError with an
 * empty message that keeps the original exception.
 */
package com.valnotix.wagebase.util.helpers

import com.cynovio.core.api.helper.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

open class WIWErrorHelper {

    open fun getError(throwable: Throwable): WIWError = when (throwable) {
        is HttpException -> getWiwErrorFromHttpException(throwable)
        is ApiException -> getWiwErrorFromApiException(throwable)
        else -> {
            Timber.d(throwable, "unable to parse error")
            WIWError.InternalAppError("unknown error", throwable)
        }
    }

    private fun getWiwErrorFromHttpException(exception: HttpException): WIWError {
        return runCatching {
            // A missing response or error body becomes an empty string, which JSONObject rejects,
            // so that case ends in the fallback below.
            val errorBodyStr = exception.response()?.errorBody()?.string() ?: ""
            val (message, code) = getApiErrorMessageAndCode(errorBodyStr)
            // For example, a body of {"error":{"code":5183,"message":"Taken"}} gives code "5183"
            // and so ALREADY_REGISTERED with the message "Taken".
            val errorCode = WIWApiErrorCode.fromCode(code)
            WIWError.WIWApiError(message, errorCode, exception)
        }.onFailure {
            Timber.d(it, "failed to get WIWError from HttpException")
        }.getOrElse {
            WIWError.InternalAppError("", exception)
        }
    }

    private fun getWiwErrorFromApiException(exception: ApiException): WIWError {
        return runCatching {
            // A null message is thrown as a JSONException so it takes the same fallback as an
            // unparseable body; the code here is always UNKNOWN.
            WIWError.WIWApiError(
                exception.message ?: throw JSONException("no error message"),
                WIWApiErrorCode.UNKNOWN,
                exception
            )
        }.onFailure {
            Timber.d(it, "failed to get WIWError from ApiException")
        }.getOrElse {
            WIWError.InternalAppError("", exception)
        }
    }

    private fun getApiErrorMessageAndCode(json: String): Pair<String, String> {
        // A missing code or message throws, and getOrThrow passes that on to the caller's
        // runCatching.
        return runCatching {
            var jsonObject = JSONObject(json)
            // A data wrapper is checked before an error wrapper; without either, fields are read
            // from the top level.
            if (jsonObject.has("data")) {
                jsonObject = jsonObject.getJSONObject("data")
            } else if (jsonObject.has("error")) {
                jsonObject = jsonObject.getJSONObject("error")
            }

            val code = if (jsonObject.has("code")) {
                jsonObject.get("code").toString()
            } else {
                throw JSONException("unknown error code format")
            }

            // The title wins over message when both are present.
            val message = if (jsonObject.has("title")) {
                jsonObject.get("title").toString()
            } else if (jsonObject.has("message")) {
                jsonObject.get("message").toString()
            } else {
                throw JSONException("unknown error message format")
            }

            message to code
        }.getOrThrow()
    }
}
