/*
 * Holds a single site model inside a response wrapper.
 */
package com.cynovio.core.model

data class SiteDataModelResponse(
        val site: SiteDataModel
)
