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
     * Every accessor locks on this instance, so reads and writes made through it do not
     * interleave; calls made straight on the underlying providers take no such lock.
     */
    @set:Synchronized
    @get:Synchronized
    var terminalUser: User
        get() = terminalUserProvider.terminalUser
        set(terminalUser) {
            terminalUserProvider.terminalUser = terminalUser
        }

    @set:Synchronized
    @get:Synchronized
    var currentAccount: Account
        get() = terminalAccountProvider.account
        set(account) {
            terminalAccountProvider.account = account
        }

    @set:Synchronized
    @get:Synchronized
    var terminalLocation: LocationVM
        get() = terminalLocationProvider.location
        set(location) {
            // The location provider is written through setLocation rather than a property setter.
            terminalLocationProvider.setLocation(location)
        }

    @set:Synchronized
    @get:Synchronized
    var terminalAuthToken: PublicAuthToken
        get() = terminalAuthTokenProvider.authToken
        set(terminalAuthToken) {
            terminalAuthTokenProvider.authToken = terminalAuthToken
        }

    @Synchronized
    fun clear() {
        terminalUserProvider.clear()
        terminalAccountProvider.clear()
        terminalAuthTokenProvider.clear()
    }
}
