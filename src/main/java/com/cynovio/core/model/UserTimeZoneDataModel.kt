package com.cynovio.core.model

/**
 * A user's time zone: the API's numeric id and the zone name.
 */
data class UserTimeZoneDataModel(
    val id: Long,
    val name: String?
)
