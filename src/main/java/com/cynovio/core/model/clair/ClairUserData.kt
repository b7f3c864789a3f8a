/*
 * Holds one user's profile fields, status flags and available credit line as immutable values.
 */
package com.cynovio.core.model.clair

/**
 * Of these fields, only phone and meta accept null.
 */
data class ClairUserData(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val inviteCode: String,
    val earnedWageAdvanceEnabled: Boolean,
    val widgetUrl: String,
    val meta: Any?,
    val requiresAttention: Boolean,
    val signUpSubmitted: Boolean,
    val availableCreditLine: Double
)
