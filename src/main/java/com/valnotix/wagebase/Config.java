/*
 * Shared constants: the app package name, log tag, and a two-second clock delay.
 */
package com.valnotix.wagebase;

public class Config {
    public static final String APP_PACKAGE = "com.valnotix.wagebase";
    public static final String TAG = "WageBase";
    public static final long CLOCK_DELAY_MILLIS = 2_000;
}
