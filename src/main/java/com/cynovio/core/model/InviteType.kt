/*
 * Invite channels whose toString gives the lowercase string email or sms.
 */
package com.cynovio.core.model

enum class InviteType(private val value: String) {

    EMAIL("email"),
    SMS("sms");

    override fun toString(): String {
        return value
    }
}
