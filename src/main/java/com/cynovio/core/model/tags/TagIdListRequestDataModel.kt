/*
 * Pairs a required Joda start date with a required list of tag strings.
 */
package com.cynovio.core.model.tags

import org.joda.time.DateTime

data class TagIdListRequestDataModel(
    val startDate: DateTime,
    val tags: List<String>
)
