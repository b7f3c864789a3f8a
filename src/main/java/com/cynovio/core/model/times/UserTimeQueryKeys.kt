/*
 * Holds query keys as compile-time string constants in a companion object, so callers can use them
 * without creating an instance.
 */
package com.cynovio.core.model.times

// Allowed fields to query on for a user
class UserTimeQueryKeys {
    companion object {
        /**
         * Unlike the other keys, this one matches no property of UserTimeDataModel.
         */
        const val UNPUBLISHED = "unpublished"
        const val NOTES = "notes"
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"
        const val SITE_ID = "siteId"
        const val LOCATION_ID = "locationId"
        const val POSITION_ID = "positionId"
        const val USER_ID = "userId"
        const val SHIFT_ID = "shiftId"
        const val ID = "id"
    }

}
