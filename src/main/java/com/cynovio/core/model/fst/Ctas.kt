/*
 * Ctas holds a single Dashboard, reached from Data alongside Odp.
 */
package com.cynovio.core.model.fst

data class Ctas(
    val dashboard: Dashboard
)
