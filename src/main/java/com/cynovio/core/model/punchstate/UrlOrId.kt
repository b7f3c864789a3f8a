package com.cynovio.core.model.punchstate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UrlOrId value class
 *
 * Either a URL string or a numeric item ID.
 */

sealed class UrlOrId : Parcelable {
	/**
	 * Only two cases exist, so a when over UrlOrId needs no else branch.
	 */
	@Parcelize
	data class PunchStateUrl(val url: String) : UrlOrId()

	@Parcelize
	data class PunchStateItemId(val id: Long) : UrlOrId()
}
