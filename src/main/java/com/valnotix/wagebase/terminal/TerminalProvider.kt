/*
 * Groups the terminal's session data (its user, account, location and auth token) behind one
 * object that forwards each get and set to a dedicated provider. Getters are nullable, so callers
 * must handle a value that is not set.
 */
package com.valnotix.wagebase.terminal

import com.valnotix.wagebase.account.CurrentAccountProvider
import com.valnotix.wagebase.auth.TerminalAuthTokenProvider
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.locations.TerminalLocationProvider
import com.valnotix.wagebase.users.TerminalUserProvider
import com.cynovio.core.model.Account
import com.cynovio.core.model.PublicAuthToken
import com.cynovio.core.model.User

class TerminalProvider(
    private val terminalUserProvider: TerminalUserProvider,
    private val terminalAccountProvider: CurrentAccountProvider,
    private val terminalLocationProvider: TerminalLocationProvider,
    private val terminalAuthTokenProvider: TerminalAuthTokenProvider
) {
    /**
     * Every method here is synchronized on this instance, so a read never runs at the same time as
     * a setter or clear on the same TerminalProvider.
     */
    @Synchronized
    fun getTerminalUser(): User? = terminalUserProvider.getTerminalUser()

    @Synchronized
    fun setTerminalUser(terminalUser: User) {
        terminalUserProvider.setTerminalUser(terminalUser)
    }

    @Synchronized
    fun getCurrentAccount(): Account? = terminalAccountProvider.getAccount()

    @Synchronized
    fun setCurrentAccount(account: Account) {
        terminalAccountProvider.setAccount(account)
    }

    @Synchronized
    fun getTerminalLocation(): LocationVM? = terminalLocationProvider.getLocation()

    @Synchronized
    fun setTerminalLocation(location: LocationVM) {
        terminalLocationProvider.setLocation(location)
    }

    @Synchronized
    fun getTerminalAuthToken(): PublicAuthToken? = terminalAuthTokenProvider.getAuthToken()

    @Synchronized
    fun setTerminalAuthToken(terminalAuthToken: PublicAuthToken) {
        terminalAuthTokenProvider.setAuthToken(terminalAuthToken)
    }

    @Synchronized
    fun clear() {
        terminalUserProvider.clear()
        terminalAccountProvider.clear()
        terminalLocationProvider.clear()
        terminalAuthTokenProvider.clear()
    }
}
