/*
 * Immutable data holder pairing a claimed flag with an integer count.
 */
package com.cynovio.core.model.account

data class WorkplaceTakenStatus(
    val claimed: Boolean,
    val count: Int,
)
