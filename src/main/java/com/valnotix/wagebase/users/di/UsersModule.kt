/*
 * Builds a UsersRepository around the given UsersApi instance.
 */
package com.valnotix.wagebase.users.di

import com.valnotix.wagebase.users.UsersRepository
import com.cynovio.core.api.UsersApi

class UsersModule {

    fun providesRepository(usersApi: UsersApi) = UsersRepository(usersApi)
}
