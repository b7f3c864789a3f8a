/*
 * Identity fields and client string attached to each logger-built payload.
 */
package com.valnotix.wiw.mercury

import com.google.gson.annotations.SerializedName

data class MercuryMeta(
    @SerializedName("accountId")
    var accountId: String?,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("personId")
    var personId: String?,
    @SerializedName("userAgent")
    var userAgent: String) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var origin = "androidTerminal"

}
