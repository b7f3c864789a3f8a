/*
 * Names and both password strings are required; only email and phoneNumber accept null.
 */
package com.cynovio.core.model.registration

data class RegisterNewAccountRequest(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val password: String,
    val passwordConfirm: String,
    val phoneNumber: String?)
