/*
 * Both phone and email default to null, so either may be omitted.
 */
package com.cynovio.core.model.registration

data class InvitationStatusRequest(val phone: String? = null, val email: String? = null)
