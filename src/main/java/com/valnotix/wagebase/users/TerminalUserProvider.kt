/*
 * Keeps a single TerminalUser slot that is set, read or cleared under the instance lock, so
 * threads share one value.
 */
package com.valnotix.wagebase.users

class TerminalUserProvider {

    private var terminalUser: TerminalUser? = null

    @Synchronized
    fun setTerminalUser(terminalUser: TerminalUser) {
        this.terminalUser = terminalUser
    }

    @Synchronized
    fun getTerminalUser(): TerminalUser? = terminalUser

    @Synchronized
    fun clear() {
        this.terminalUser = null
    }

}
