/*
 * Tells Hilt how to build EmployeeIdEntryPresenter from bindings in the singleton component.
 */
package com.valnotix.wagebase.terminal

import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.login.LoginController
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.users.AuthUserProvider
import com.valnotix.wagebase.users.UsersRepository
import com.valnotix.wagebase.util.helpers.WIWErrorHelper
import com.cynovio.core.model.Account
import com.cynovio.core.util.CoroutineContextProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class EmployeeIdEntryModule {

    /**
     * With no scope annotation, Dagger runs this method for every injection, so each consumer gets
     * a fresh presenter. Arguments are passed by position, with errorHelper ahead of
     * terminalProvider, unlike the parameter list here, so any edit must follow the presenter
     * constructor's order. Every parameter needs its own binding in the singleton component, or
     * graph validation fails at build time.
     */
    @Provides
    fun providesPresenter(
        account: Account,
        loginController: LoginController,
        authUserProvider: AuthUserProvider,
        punchStateRepository: PunchStateRepository,
        terminalRepository: TerminalRepository,
        usersRepository: UsersRepository,
        terminalProvider: TerminalProvider,
        errorHelper: WIWErrorHelper,
        eventBus: EventBus,
        contextProvider: CoroutineContextProvider
    ): EmployeeIdEntryPresenter =
        EmployeeIdEntryPresenter(
            account,
            loginController,
            authUserProvider,
            punchStateRepository,
            terminalRepository,
            usersRepository,
            errorHelper,
            terminalProvider,
            eventBus,
            contextProvider
        )
}
