/*
 * Wraps exactly one ClairUserData in a data field and carries nothing else.
 */
package com.cynovio.core.model.clair

data class ClairUserResponse(
    val data: ClairUserData
)
