/*
 * True only when a workgroup user's role is SUPERVISOR, MANAGER or ADMIN.
 */
package com.valnotix.wagebase.users

import com.cynovio.core.model.User
import com.cynovio.core.model.WorkgroupUser

fun WorkgroupUser.canSupervise(): Boolean {
    return  (role == User.Role.SUPERVISOR ) ||
            (role == User.Role.MANAGER )    ||
            (role == User.Role.ADMIN )
}
