package com.cynovio.core.model.account

/**
 * Class that represents Workgroup model wrapper data layer.
 *
 */
data class WorkgroupDataModelWrapper(
    val data: WorkgroupDataModel
)
