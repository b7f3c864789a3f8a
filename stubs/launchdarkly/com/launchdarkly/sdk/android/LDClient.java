/*
 * Stand-in for the LaunchDarkly Android SDK (not served): only the members that the app calls,
 * written from its callers. It never goes online: like the SDK without a connection, a variation
 * gives the flag value stored on the device (SharedPreferences "launchdarkly_flags"), else the
 * caller's default.
 */
package com.launchdarkly.sdk.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.launchdarkly.sdk.LDUser;

public final class LDClient {
    static final String FLAG_STORE = "launchdarkly_flags";
    private static LDClient instance;

    private final SharedPreferences flags;
    private LDUser user;

    private LDClient(Application application, LDUser user) {
        this.flags = application.getSharedPreferences(FLAG_STORE, Context.MODE_PRIVATE);
        this.user = user;
    }

    /** Creates the process-wide client once; later calls return it. */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user,
                                             int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(application, user);
        }
        return instance;
    }

    public static synchronized LDClient get() throws LaunchDarklyException {
        if (instance == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()");
        }
        return instance;
    }

    public void identify(LDUser user) {
        this.user = user;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return flags.getBoolean(flagKey, defaultValue);
    }
}
