/*
 * Stand-in for the LaunchDarkly Android SDK (not served): only the members that the app calls,
 * written from its callers. It never goes online: like the SDK without a connection, a variation
 * gives the flag value stored on the device (SharedPreferences "launchdarkly_flags"), else the
 * caller's default.
 */
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}
