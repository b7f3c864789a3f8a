package com.cynovio.core.model.account

/**
 * Class that represents Workgroup account Features model data layer.
 *
 */
data class WorkgroupAccountFeaturesDataModel(
    val plan: List<String>?,
    val required: List<String>?,
    val additional: List<String>?,
) {
    /**
     * Merge all lists into one which contains all of them combined.
     *
     * @return the one list
     */
    fun toSingleList(): List<String> {
        // Null lists count as empty; order is plan, then required, then additional, and duplicates
        // are kept.
        return listOf(
            *plan.orEmpty().toTypedArray(),
            *required.orEmpty().toTypedArray(),
            *additional.orEmpty().toTypedArray()
        )
    }
}
