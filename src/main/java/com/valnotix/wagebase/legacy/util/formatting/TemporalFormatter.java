/*
 * Static helpers that turn Joda DateTime values into display text. They render clock times in a
 * given java.util.TimeZone, in either 24-hour or a compact 12-hour style, and build time ranges
 * from two such times. Dates are printed through a fixed set of named patterns held in
 * DateTimeFormatType.
 */
package com.valnotix.wagebase.legacy.util.formatting;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class TemporalFormatter {

    public static String formatTimeRange(TimeZone timeZone, DateTime startTime, DateTime endTime, boolean use24Time) {
        // With use24Time false, 09:00 and 17:30 in the zone give "9:00a - 5:30p"; with it true
        // they give "9:00 - 17:30".
        return getFormattedTimeForZone(timeZone, use24Time, startTime) + " - " + getFormattedTimeForZone(timeZone, use24Time, endTime);
    }

    public static String formatDate(DateTimeFormatType dateTimeFormatType, DateTime date) {
        // The formatter has no zone override, so the date prints in its own zone; a new formatter
        // is built from the pattern on each call.
        return DateTimeFormat.forPattern(dateTimeFormatType.getFormatString()).print(date);
    }

    public static String getFullyQualifiedFormattedDate(DateTime dateTime, TimeZone timeZone) {
        // The value is copied and moved to the given zone before printing, so the day shown is the
        // calendar day in that zone.
        return formatDate(DateTimeFormatType.MEDIUM_LENGTH, new DateTime(dateTime).withZone(DateTimeZone.forTimeZone(timeZone)));
    }

    public static String getFormattedTimeForZone(TimeZone timeZone, boolean use24Time, DateTime time) {
        if (use24Time) {
            return DateTimeFormat.forPattern("H:mm").withZone(DateTimeZone.forTimeZone(timeZone)).print(time);
        }

        // The am/pm marker is cut to one lowercase letter, so 14:05 prints as "2:05p"; the
        // replaces only match where the default locale prints AM or PM.
        return DateTimeFormat.forPattern("h:mma").withZone(DateTimeZone.forTimeZone(timeZone)).print(time)
                .replace("AM", "a").replace("PM", "p");
    }

    public enum DateTimeFormatType {
        SERVER_FORMAT("yyyy-MM-dd HH:mm:ss"),
        RFC_2822("EEE, dd MMM yyyy HH:mm:ss Z"),
        MEDIUM_LENGTH("EE, MMMM d, yyyy"),
        SHORT_LENGTH("EE, MMM d"),
        SHORT_LENGTH_FULL_MONTH_NO_YEAR("EE, MMMM d"),
        SHORT_LENGTH_WITH_SLASH("EEE, M/d"),
        SHORT_MONTH_DAY("MMM d"),
        TIME_12_HOUR("h:mma"),
        TIME_12_HOUR_NO_PERIOD("h:mm"),
        TIME_24_HOUR("H:mm");

        private String mFormatString;

        DateTimeFormatType(String formatString) {
            this.mFormatString = formatString;
        }

        String getFormatString() {
            return this.mFormatString;
        }
    }
}
