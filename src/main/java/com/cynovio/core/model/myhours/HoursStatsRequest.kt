/*
 * Request for stats between two Joda times, with the users given as one string.
 */
package com.cynovio.core.model.myhours

import org.joda.time.DateTime

data class HoursStatsRequest (val users: String, val start: DateTime, val end: DateTime)
