/*
 * Picks a message to show for an error: the server's own text for API errors, or a generic
 * server-error string for internal app errors.
 */
@file:JvmName("WIWErrorHelperKt")

package com.valnotix.wagebase.util.helpers

import android.content.res.Resources
import com.valnotix.wagebase.R

fun WIWError.getDisplayableErrorMessage(resources: Resources): String = when (this) {
    is WIWError.WIWApiError -> this.message
    is WIWError.InternalAppError -> resources.getString(R.string.error_server)
    else -> resources.getString(R.string.unknown_error)
}

fun Throwable.getDisplayableErrorMessage(resources: Resources): String {
    // Any throwable is first classified by a new WIWErrorHelper.
    return WIWErrorHelper().getError(this).getDisplayableErrorMessage(resources)
}
