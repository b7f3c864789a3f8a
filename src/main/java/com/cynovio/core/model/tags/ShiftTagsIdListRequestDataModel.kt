/*
 * Carries a list of string ids as one data class, with generated equality and copy.
 */
package com.cynovio.core.model.tags

data class ShiftTagsIdListRequestDataModel(
    val ids: List<String>
)
