/*
 * Holds the token that Gson reads from an error response's mfa_token field.
 */
package com.cynovio.core.model.mfa

import com.google.gson.annotations.SerializedName

data class MfaRequiredErrorResponse(@SerializedName("mfa_token") val mfaToken: String)
