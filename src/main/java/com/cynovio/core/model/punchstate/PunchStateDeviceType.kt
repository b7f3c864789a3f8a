/*
 * Names three device kinds, each with a lowercase string value.
 */
package com.cynovio.core.model.punchstate

enum class PunchStateDeviceType(val type: String) {
    MOBILE("mobile"),
    TERMINAL("terminal"),
    WEB("web"),
}
