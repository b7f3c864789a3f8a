/*
 * Holds the intent extra key used to pass the punchee id.
 */
package com.valnotix.wagebase.punchstate

object PunchStateKeys {
    const val KEY_PUNCHEE_ID = "puncheeId"
}
