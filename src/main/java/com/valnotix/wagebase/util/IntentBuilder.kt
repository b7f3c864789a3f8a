/*
 * Builds an Intent for the given class and adds optional screen and target extras under keys
 * formed from the prefix, so prefix "app" gives "app.key.screen".
 */
package com.valnotix.wagebase.util

import android.content.Context
import android.content.Intent

open class IntentBuilder<T>(
    context: Context,
    private val cls: Class<T>,
    private val prefix: String,
    private val screen: String? = null,
    private val target: String? = null) {

    protected val intent = Intent(context, cls)

    /**
     * Adds the extras to the one shared intent and returns that same instance on every call.
     */
    open fun build(): Intent =
        intent.apply {
            if (screen != null) {
                putExtra("$prefix.key.screen", screen)
            }
            if (target != null) {
                putExtra("$prefix.key.target", target)
            }
        }
}
