/*
 * Top-level pairing of Odp amount data with Ctas, which leads to the dashboard template.
 */
package com.cynovio.core.model.fst

data class Data(
    val odp: Odp,
    val ctas: Ctas
)
