/*
 * Holds one AuthUserVM that can be set, read or cleared, with each call synchronized on the
 * instance.
 */
package com.valnotix.wagebase.users

class AuthUserProvider {

    private var authUserVM: AuthUserVM? = null

    @Synchronized
    fun getAuthUser(): AuthUserVM? {
        return authUserVM
    }

    @Synchronized
    fun setAuthUser(authUserVM: AuthUserVM) {
        this.authUserVM = authUserVM
    }

    @Synchronized
    fun clear() {
        this.authUserVM = null
    }
}
