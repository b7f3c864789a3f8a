/*
 * Request to create a location from a name, with an optional address and GooglePlace.
 */
package com.cynovio.core.model

data class CreateLocationDataModelRequest(
        val name: String,
        val address: String?,
        val place: GooglePlace?
)
