/*
 * Holds a reduced set of user fields, with locations and positions as ID lists.
 */
package com.cynovio.core.model

data class UserLiteDataModel(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val type: Int,
    val avatar: Avatar,
    val locations: List<Long>,
    val positionIds: List<Long>,
    val timezone: UserTimeZoneDataModel
)
