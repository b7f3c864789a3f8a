/*
 * Holds one constant, the Authorization header text with the Bearer scheme.
 */
package com.cynovio.core.model.query

object ApiQueryKeys {
	const val AUTH_HEADER = "Authorization: Bearer"
}
