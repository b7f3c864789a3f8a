/*
 * Pairs an invite token string with its InviteType for authentication.
 */
package com.cynovio.core.model

data class MobileInviteAuthenticationRequest(
    val token: String,
    val type: InviteType
)
