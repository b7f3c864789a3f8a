/*
 * Reduced location record: id, name, optional address and deleted flag.
 */
package com.cynovio.core.model

data class LocationLiteDataModel(

    val id: Long,
    val name: String,
    val address: String?,
    val deleted: Boolean

)
