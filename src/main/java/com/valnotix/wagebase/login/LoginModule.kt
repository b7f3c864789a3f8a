/*
 * Dagger module that builds a LoginPresenter from the injected application, login API and
 * coroutine context provider; being unscoped, it makes a new presenter per injection.
 */
package com.valnotix.wagebase.login

import com.valnotix.wagebase.WageBaseApplication
import com.cynovio.core.api.LoginApi
import com.cynovio.core.util.CoroutineContextProvider
import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    @Provides
    fun providesPresenter(
        app: WageBaseApplication,
        loginApi: LoginApi,
        contextProvider: CoroutineContextProvider
    ): LoginPresenter {
        return LoginPresenter(app, loginApi, contextProvider)
    }
}
