/*
 * Shows a Snackbar after letting its message text span up to five lines.
 */
package com.valnotix.wagebase.util

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.valnotix.wagebase.R

fun Snackbar.showSnack() {
    val snackText = view.findViewById<TextView>(
        R.id.snackbar_text
    )
    snackText.maxLines = 5
    show()
}
