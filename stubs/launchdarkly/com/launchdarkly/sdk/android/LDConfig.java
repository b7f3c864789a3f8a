/*
 * Stand-in for the LaunchDarkly Android SDK (not served): only the members that the app calls,
 * written from its callers. It never goes online: like the SDK without a connection, a variation
 * gives the flag value stored on the device (SharedPreferences "launchdarkly_flags"), else the
 * caller's default.
 */
package com.launchdarkly.sdk.android;

public final class LDConfig {
    private final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static final class Builder {
        private String mobileKey;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
