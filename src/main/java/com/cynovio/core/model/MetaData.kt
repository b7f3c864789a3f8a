/*
 * Pairs account and user meta data, each as a map of string keys to string values.
 */
package com.cynovio.core.model

data class MetaData(
    val account: Map<String, String>,
    val user: Map<String, String>
)
