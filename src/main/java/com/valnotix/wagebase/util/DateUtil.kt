package com.valnotix.wagebase.util

import com.valnotix.wagebase.legacy.util.TemporalUtils
import com.cynovio.core.model.Account
import com.cynovio.core.model.User
import java.util.TimeZone

object DateUtil {

    /**
     * The zone times are shown in for [user]: the user's own zone, else the [account]'s, else the
     * device's.
     */
    @JvmStatic
    fun getUserTimeZone(user: User?, account: Account?): TimeZone =
        TemporalUtils().getAppropriateTimeZoneFor(user, account)
}
