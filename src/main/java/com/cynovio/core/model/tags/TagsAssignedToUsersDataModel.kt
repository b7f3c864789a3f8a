/*
 * Wraps a list of string ids in one read-only data class.
 */
package com.cynovio.core.model.tags

data class TagsAssignedToUsersDataModel(
    val ids: List<String>
)
