/*
 * Gson reads each numeric notice code through SerializedName into a notice kind; a code with no
 * match becomes null.
 */
package com.cynovio.core.model.punches.notices

import com.google.gson.annotations.SerializedName

/**
 * sortOrder covers 0 to 9 once each, apart from declaration order: ABSENT (0) precedes
 * WRONG_LOCATION (1).
 */
enum class NoticeType(val sortOrder: Int) {

    @SerializedName("103")
    WRONG_LOCATION(1),

    @SerializedName("107")
    FORGOT_CLOCK_OUT(7),

    @SerializedName("110")
    NOT_SCHEDULED(9),

    @SerializedName("120")
    NO_SHOW(8),

    @SerializedName("121")
    ABSENT(0),

    @SerializedName("131")
    CLOCK_IN_EARLY(2),

    @SerializedName("132")
    CLOCK_IN_LATE(4),

    @SerializedName("133")
    CLOCK_OUT_EARLY(5),

    @SerializedName("134")
    CLOCK_OUT_LATE(6),

    @SerializedName("135")
    MISSED_CLOCK_IN(3),
}
