/*
 * Looks up an auth user by id or email through TerminalApi on the IO dispatcher and wraps the
 * result in an AuthUserVM.
 */
package com.valnotix.wagebase.terminal

import com.valnotix.wagebase.users.AuthUserVM
import com.cynovio.core.api.TerminalApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class TerminalRepository(private val terminalApi: TerminalApi) {

    suspend fun getAuthUserAsync(idOrEmail: String): Deferred<AuthUserVM> = withContext(Dispatchers.IO) {
        // withContext waits for this child, so the returned Deferred is already complete, and a
        // failure from getAuthUser is thrown here rather than at await.
        async {
            val dm = terminalApi.getAuthUser(idOrEmail)
            AuthUserVM(dm)
        }
    }


}
