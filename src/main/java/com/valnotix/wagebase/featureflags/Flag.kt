/*
 * Keys for boolean flags saved in preferences, each with the value used when nothing is saved.
 */
package com.valnotix.wagebase.featureflags

enum class Flag(val key: String, val enabledByDefault: Boolean) {
    PUNCHSTATE_LOCAL("punchstateLocal", false),
    PUNCHSTATE_LD("at-470-android-punch-state-mobile", false),
}
