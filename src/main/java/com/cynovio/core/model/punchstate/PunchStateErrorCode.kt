/*
 * Names integer punch-state error codes, the kind PunchStateDM.errorCode holds; UNKNOWN carries
 * -1.
 */
package com.cynovio.core.model.punchstate

enum class PunchStateErrorCode(val code: Int) {
    UNKNOWN(-1),
    BAD_DEVICE_LOCATION_RECEIVED(101),
    BAD_SHIFT_LOCATION_RECEIVED(102),
    OUT_OF_RANGE_FOR_SHIFT_LOCATION(103),
    NOT_NEAR_PUNCH_LOCATION(104),
    CLOCK_IN_TOO_EARLY(105),
    NO_SHIFT_SCHEDULED(106),
}
