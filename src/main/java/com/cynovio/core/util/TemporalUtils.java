/*
 * Builds two shared date formatters once in the static initializer: a Joda ISO 8601 pattern and an
 * RFC 2822 style pattern.
 */
package com.cynovio.core.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Deprecated
public class TemporalUtils {

    public static final DateTimeFormatter ISO_8601_FORMATTER;
    public static final SimpleDateFormat SIMPLE_DATE_RFC_2822_FORMATTER;

    static {
        ISO_8601_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ").withLocale(Locale.US);
        // The English locale keeps day and month names fixed whatever the device's default locale
        // is.
        SIMPLE_DATE_RFC_2822_FORMATTER = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
    }

}
