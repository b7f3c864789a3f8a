/*
 * Supplies the terminal user, or an AppModule.NullUser when there is none, so callers never
 * receive null.
 */
package com.valnotix.wagebase.di

import com.valnotix.wagebase.users.TerminalUserProvider
import com.cynovio.core.model.User

class UserModule {
    fun providesCurrentUser(terminalUserProvider: TerminalUserProvider): User {
        return terminalUserProvider.getTerminalUser() ?: AppModule.NullUser()
    }
}
