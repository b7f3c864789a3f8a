/*
 * Holds a list of site models returned together.
 */
package com.cynovio.core.model

data class SitesDataModelResponse(
        val sites: List<SiteDataModel>
)
