/*
 * Wraps a list of codes, each kept as a plain string.
 */
package com.cynovio.core.model.mfa

data class MfaResetCodesDM(val codes: List<String>)
