package com.valnotix.wagebase.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    /**
     * Hides the soft keyboard shown for [view]'s window. A null view (e.g. a fragment without a
     * view) does nothing.
     */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
