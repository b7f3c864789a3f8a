/*
 * Holds the constant key strings "phone" and "type" for Mfa setup.
 */
package com.cynovio.core.model.query

class MfaSetupKeys {
	companion object {
		const val PHONE = "phone"
		const val TYPE = "type"
	}
}
