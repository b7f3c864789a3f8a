package com.cynovio.core.model.settings

/**
 * A single on demand pay provider.
 */
data class Provider(
    val enabled: Boolean,
    val id: String,
    val name: String,
    val payrollProvider: String?
)
