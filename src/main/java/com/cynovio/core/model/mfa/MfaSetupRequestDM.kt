/*
 * Request with a type, a recaptcha token and a phone that is null when omitted.
 */
package com.cynovio.core.model.mfa

data class MfaSetupRequestDM (val type: String, val phone: String? = null, val recaptchaToken: String)
