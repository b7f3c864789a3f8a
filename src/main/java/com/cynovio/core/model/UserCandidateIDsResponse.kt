/*
 * Pairs a release flag with candidate users given only as Long IDs.
 */
package com.cynovio.core.model

data class UserCandidateIDsResponse(
    val canRelease: Boolean,
    val users: List<Long>
)
