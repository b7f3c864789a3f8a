package com.valnotix.wagebase.util

import android.util.Patterns

object InputUtil {

    /**
     * True for a well-formed address such as "name@example.com"; blank text is never valid.
     */
    @JvmStatic
    fun isEmailValid(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
