package com.valnotix.wagebase.legacy.util

import com.cynovio.core.model.Account
import com.cynovio.core.model.User
import java.util.Locale
import java.util.TimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * A class containing some basic temporal functions and constants.
 *
 * Do not add complicated extension functions. Keep them SOLID, but a little bit of utility is acceptable.
 */
open class TemporalUtils {

    /**
     *
     * This method will determine the appropriate TimeZone to use when displaying times on a per-user view.
     * If the specified User has a time zone stored with their account, that time zone is returned.
     * Otherwise, the given Account's time zone is used (if an Account is not given, a default is returned).
     *
     * @param user The user you want to get the time zone for.
     * @param account The account that the user belongs to.
     * @return The appropriate TimeZone to use for the user.
     */
    fun getAppropriateTimeZoneFor(user: User? = null, account: Account? = null): TimeZone {
        // The device zone is used only when no user zone and no account are given.
        var appropriateTZ = TimeZone.getDefault()

        if (user != null && user.timeZone != null) {
            appropriateTZ = user.timeZone
        } else if (account != null) {
            appropriateTZ = account.getTimeZone()
        }

        return appropriateTZ
    }

    companion object {
        /**
         * "ZZ" prints the offset with a colon, such as "-05:00". Locale.US keeps the output the
         * same whatever the device locale is.
         */
        val ISO_8601_FORMATTER: DateTimeFormatter =
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").withLocale(Locale.US)
    }
}
