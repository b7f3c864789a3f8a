/*
 * Both fields are mutable and default to null, so an instance can be built empty.
 */
package com.cynovio.core.model.login

import com.cynovio.core.model.User

data class ResetPasswordResponse(
    var user: User? = null,
    var token: String? = null
)
