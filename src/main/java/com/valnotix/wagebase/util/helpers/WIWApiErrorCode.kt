/*
 * Maps server error code strings to named constants, with UNKNOWN for any code not listed.
 */
package com.valnotix.wagebase.util.helpers

@Suppress("unused")
enum class WIWApiErrorCode(val code: String) {
    UNKNOWN("-100"),
    GENERIC_SERVER_ERROR("-1"),
    PASSWORD_VARIATION("2812"),
    REQUEST_DELETED("4009"),
    ALREADY_REGISTERED("5183"),
    MUST_HAVE_FIRST_LAST("5200"),
    EMPLOYEES_FEATURE_WALL_ERROR("5122"),
    REQUEST_SHIFT_ALREADY_STARTED("5839"),
    SCHEDULES_FEATURE_WALL_ERROR("7001"),
    LONG_TERM_SCHEDULING_FEATURE_WALL_ERROR("5321"),
    LONG_TERM_SCHEDULING_EXPERIMENT_FEATURE_WALL_ERROR("2159");

    companion object {
        @JvmStatic
        fun fromCode(code: String): WIWApiErrorCode {
            return WIWApiErrorCode.values().firstOrNull { it.code == code } ?: UNKNOWN
        }

        @JvmStatic
        fun fromNumberCode(code: Number): WIWApiErrorCode {
            // Codes are compared as text, so an Int 5183 matches ALREADY_REGISTERED, but a Double
            // 5183.0 becomes "5183.0" and yields UNKNOWN.
            return fromCode(code.toString())
        }
    }
}
