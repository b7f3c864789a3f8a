/*
 * Creates the forgot-password presenter from its four dependencies, passing them in the
 * constructor's order (loginApi, application, eventBus, contextProvider), not in the parameter
 * order here.
 */
package com.valnotix.wagebase.password.di

import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.password.ForgotPasswordPresenter
import com.cynovio.core.api.LoginApi
import com.cynovio.core.util.CoroutineContextProvider

class ForgotPasswordModule {

    fun providesForgotPasswordPresenter(contextProvider: CoroutineContextProvider, loginApi: LoginApi, eventBus: EventBus, application: WageBaseApplication): ForgotPasswordPresenter {
        return ForgotPasswordPresenter(loginApi, application, eventBus, contextProvider)
    }

}
