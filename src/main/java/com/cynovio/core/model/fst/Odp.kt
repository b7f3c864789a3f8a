/*
 * Holds available_amount as a String, so callers must parse any numeric value themselves.
 */
package com.cynovio.core.model.fst

data class Odp(
    val available_amount: String
)
