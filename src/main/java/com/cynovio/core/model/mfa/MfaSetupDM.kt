/*
 * Holds an image string and a secret string, both reassignable after construction.
 */
package com.cynovio.core.model.mfa

data class MfaSetupDM (var image: String, var secret: String)
