package com.valnotix.wagebase.legacy.util.log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * Static logger that writes each line to Logcat through Timber and also leaves it in the
 * Crashlytics log, so it is sent with the next crash report. A throwable passed to an error line is
 * recorded in Crashlytics as a non-fatal exception.
 */
public final class CrashlyticsLog {

    private CrashlyticsLog() {
    }

    public static void d(String tag, String message) {
        Timber.tag(tag).d(message);
        logToCrashlytics("D", tag, message, null);
    }

    public static void e(String tag, String message) {
        e(tag, message, null);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Timber.tag(tag).e(throwable, message);
        logToCrashlytics("E", tag, message, throwable);
    }

    private static void logToCrashlytics(String priority, String tag, String message, Throwable throwable) {
        FirebaseCrashlytics crashlytics;
        try {
            crashlytics = FirebaseCrashlytics.getInstance();
        } catch (IllegalStateException e) {
            // Firebase has not been initialised in this process, so there is no Crashlytics to log to.
            return;
        }
        crashlytics.log(priority + "/" + tag + ": " + message);
        if (throwable != null) {
            crashlytics.recordException(throwable);
        }
    }
}
