/*
 * An open class with open properties lets subclasses override each value; only user is nullable.
 */
package com.cynovio.core.model.registration

import com.cynovio.core.model.Login
import com.cynovio.core.model.User

open class RegistrationResponseDM(
    open val isOnboarded: Boolean,
    open val isActive: Boolean,
    open val login: Login,
    open val user: User?)
