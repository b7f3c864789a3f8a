/*
 * Keeps one PublicAuthToken in memory behind synchronized accessors; getAuthToken returns null
 * until setAuthToken is called and again after clear.
 */
package com.valnotix.wagebase.auth

import com.cynovio.core.model.PublicAuthToken

class TerminalAuthTokenProvider {

    private var authToken: PublicAuthToken? = null

    @Synchronized
    fun setAuthToken(authToken: PublicAuthToken) {
        this.authToken = authToken
    }

    @Synchronized
    fun getAuthToken(): PublicAuthToken? {
        return authToken
    }

    @Synchronized
    fun clear() {
        authToken = null
    }
}
