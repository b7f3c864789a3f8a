/*
 * Two independent boolean flags, compared by value as a data class.
 */
package com.cynovio.core.model.registration

data class InvitationStatusDataModel(val registered: Boolean, val pendingInvite: Boolean)
