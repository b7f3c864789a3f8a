/*
 * Names the query parameter keys used to filter punches by id, user and time range.
 */
package com.cynovio.core.model.punches

class PunchQueryKeys {
    /**
     * The constants are compile-time strings, read as PunchQueryKeys.ID without an instance.
     */
    companion object {
        const val ID = "id"
        const val USER_ID = "userId"
        const val START_TIME = "startTime"
        const val END_TIME = "endTime"
    }
}
