/*
 * Holds one current Account in memory behind synchronized accessors; getAccount returns null
 * before setAccount or after clear.
 */
package com.valnotix.wagebase.account

import com.cynovio.core.model.Account

class CurrentAccountProvider {

    private var account: Account? = null

    @Synchronized
    fun setAccount(account: Account) {
        this.account = account
    }

    @Synchronized
    fun getAccount(): Account? {
        return account
    }

    @Synchronized
    fun clear() {
        account = null
    }
}
