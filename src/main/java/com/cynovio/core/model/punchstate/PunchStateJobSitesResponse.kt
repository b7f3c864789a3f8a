/*
 * Wraps the list of sites returned for a punch state request.
 */
package com.cynovio.core.model.punchstate

import com.cynovio.core.model.SiteDataModel

data class PunchStateJobSitesResponse(val sites: List<SiteDataModel>)
