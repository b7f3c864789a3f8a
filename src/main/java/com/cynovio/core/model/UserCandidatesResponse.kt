/*
 * Pairs a release flag with candidate users as full User objects.
 */
package com.cynovio.core.model

data class UserCandidatesResponse(
    val canRelease: Boolean,
    val users: List<User>
)
