/*
 * Holds named date and time pattern strings: each DateTimeFormatType constant keeps one pattern,
 * written in the standard Java pattern letters, which callers read through getFormatString to
 * build their formatters.
 */
package com.cynovio.core.util.formatting;

/**
 * Date and time formatting of the core library.
 */
public class TemporalFormatter {

    public enum DateTimeFormatType {

        /**
         * Four-digit year and 24-hour clock, with no zone or offset in the text.
         */
        SERVER_FORMAT("yyyy-MM-dd HH:mm:ss"),
        RFC_2822 ("EEE, dd MMM yyyy HH:mm:ss Z"),
        RFC_2822_WITHOUTTIME ("EEE, dd MMM yyyy"),
        MEDIUM_LENGTH("EE, MMMM d, yyyy"),
        FULL_LENGTH_DATE ("EEEE, MMMM d, yyyy"),
        SHORT_LENGTH ("EE, MMM d"),
        SHORT_LENGTH_NO_COMMA ("EE MMM d"),
        SHORT_LENGTH_YEAR ("EEE, MMM d, yyyy"),
        SHORT_LENGTH_YEAR_NO_DAY_COMMA ("EEE MMM d, yyyy"),
        SHORT_LENGTH_YEAR_NO_DAY_NAME_NO_COMMAS("MMM d yyyy"),
        SHORT_LENGTH_FULL_MONTH_NO_YEAR("EE, MMMM d"),
        SHORT_LENGTH_WITH_SLASH("EEE, M/d"),
        SHORT_MONTH_DAY("MMM d"),
        SHORT_MONTH_DAY_YEAR("MMM d, yyyy"),
        LONG_MONTH_DAY_YEAR("MMMM d, yyyy"),
        /**
         * No space before the AM/PM marker: 3:05 in the afternoon renders as 3:05PM.
         */
        TIME_12_HOUR("h:mma"),
        FULL_MONTH_DAY("MMMM d"),
        DAY_YEAR("d, yyyy"),
        TIME_24_HOUR("H:mm"),
        /**
         * Has no AM/PM marker, so 3:05 and 15:05 both render as 3:05.
         */
        TIME_12_HOUR_NO_PERIOD("h:mm"),
        TIME_12_HOUR_NO_PERIOD_AM_PM("h:mm aa"),
        SHORT_DAY_OF_WEEK_SHORT_MONTH("EE, MMM."),
        FULL_LENGTH_FULL_MONTH_NO_YEAR("EEEE, MMMM d"),
        TIME_24_HOUR_FULL_DAY("H:mm, EEEE"),
        TIME_12_HOUR_FULL_DAY ("h:mm a, EEEE"),
        FULL_DAY_OF_WEEK_SHORT_MONTH_DAY_YEAR("EEEE, MMM d, yyyy"),
        FULL_DAY_SHORT_HOUR("HH:mm aa, EEEE"),
        DAY ("d");

        /**
         * Set once by the constructor and only read afterwards.
         */
        private String mFormatString;

        DateTimeFormatType(String formatString) {
            mFormatString = formatString;
        }

        public String getFormatString() {
            return mFormatString;
        }
    }
}
