/*
 * Carries a person's new email, first and last name and phone number; each field may be null.
 */
package com.cynovio.core.model.people

data class UpdatePersonRequestDM(
        val email: String?,
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?
)
