package com.cynovio.core.model.account

import com.cynovio.core.model.PlanDM
import org.joda.time.DateTime

/**
 * Class that represents Workgroup Account model data layer.
 *
 */
data class WorkgroupAccountDataModel(
    val id: Long,
    val masterId: Long,
    val countryId: Int,
    val type: Int,
    val logo: String,
    val company: String,
    val subdomain: String,
    val enabled: Boolean,
    val planId: Long,
    val planType: Int,
    val features: WorkgroupAccountFeaturesDataModel,
    val timezoneId: Long,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val plans: List<PlanDM>
)
