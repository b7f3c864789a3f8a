/*
 * Holds the Workalytics query parameter names: the date range, the week and payroll split options,
 * and the user, site, location and position filters.
 */
package com.cynovio.core.model.query

class WorkalyticsQueryKeys {
	companion object {
		const val START = "start"
		const val END = "end"
		const val SPLIT_WEEK = "splitWeek"
		const val SPLIT_PAYROLL = "splitPayroll"
		const val USERS = "users"
		const val SITES = "sites"
		const val LOCATIONS = "locations"
		const val POSITIONS = "positions"
	}
}
