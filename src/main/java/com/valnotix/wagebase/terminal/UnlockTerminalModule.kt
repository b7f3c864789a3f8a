/*
 * Supplies UnlockTerminalPresenter to activity-scoped injection by passing the injected
 * application, account, login, user, workgroup, auth, Google sign-in and coroutine dependencies
 * straight into its constructor. The binding carries no scope annotation, so Dagger builds a new
 * presenter for each request, and each fragment instance gets its own.
 */
package com.valnotix.wagebase.terminal

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.login.LoginController
import com.valnotix.wagebase.users.AuthUserProvider
import com.valnotix.wagebase.users.UsersRepository
import com.cynovio.core.api.WorkgroupApi
import com.cynovio.core.model.Account
import com.cynovio.core.util.CoroutineContextProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class UnlockTerminalModule {

    @Provides
    fun providesPresenter(
        app: WageBaseApplication,
        account: Account,
        loginController: LoginController,
        usersRepository: UsersRepository,
        workgroupApi: WorkgroupApi,
        authUserProvider: AuthUserProvider,
        googleSignInClient: GoogleSignInClient,
        contextProvider: CoroutineContextProvider,
    ): UnlockTerminalPresenter {
        return UnlockTerminalPresenter(
            app,
            account,
            loginController,
            usersRepository,
            workgroupApi,
            authUserProvider,
            googleSignInClient,
            contextProvider
        )
    }
}
