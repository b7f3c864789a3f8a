package com.cynovio.core.model.v3

/**
 * Represents an Api Error Object.
 */
data class ApiErrorV3(val code: String, val title: String, val errorData: Any?) : Exception()
