/*
 * Lets the users package refer to the core User model as TerminalUser.
 */
package com.valnotix.wagebase.users

import com.cynovio.core.model.User

typealias TerminalUser = User
