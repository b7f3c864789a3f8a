package com.cynovio.core.model.account

import com.cynovio.core.model.WorkgroupUser

/**
 * Class that represents Workgroup model data layer.
 *
 */
data class WorkgroupDataModel(
    val users: List<WorkgroupUser>?,
    val accounts: List<WorkgroupAccountDataModel>?
)
