/*
 * Wraps one candidate count as a plain Int.
 */
package com.cynovio.core.model

data class UserCandidatesCountResponse(
    val count: Int
)
