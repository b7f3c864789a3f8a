/*
 * Supplies the app-wide Account as a singleton, taken from CurrentAccountProvider, with
 * AppModule.NullAccount() substituted when the provider returns null.
 */
package com.valnotix.wagebase.di

import com.valnotix.wagebase.account.CurrentAccountProvider
import com.cynovio.core.model.Account
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AccountModule {

    @Provides
    @Singleton
    fun providesAccount(accountProvider: CurrentAccountProvider): Account {
        return accountProvider.getAccount() ?: AppModule.NullAccount()
    }

}
