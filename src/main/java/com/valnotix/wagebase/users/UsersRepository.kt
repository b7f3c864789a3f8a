/*
 * Looks users up through UsersApi. By id, it takes the first user returned. By person id, it
 * fetches the user list with no parameters and matches loginId locally.
 */
package com.valnotix.wagebase.users

import com.cynovio.core.api.UsersApi
import com.cynovio.core.model.User

open class UsersRepository(private val usersApi: UsersApi) {

    open suspend fun getUserForPersonId(personId: String?): User? {
        val data = usersApi.listUsers(emptyMap()).users
        return data.firstOrNull() { user ->
            user.loginId == personId
        }
    }

    open suspend fun getUserById(userId: Long): User? {
        return usersApi.getUser(userId).users.firstOrNull()
    }

}
