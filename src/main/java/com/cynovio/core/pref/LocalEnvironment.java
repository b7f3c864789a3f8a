package com.cynovio.core.pref;

import java.util.HashMap;
import java.util.Map;

/**
 * Id 6. A developer's local stack; APIEndpoint gives it the whenidev.net host.
 */
public class LocalEnvironment extends APIEnvironment {

    protected LocalEnvironment() {
        super(6);
    }

    @Override
    public Map<String, String> getEnvironmentSpecificHeaders() {
        // The local stack needs no extra headers.
        return new HashMap<>();
    }

    @Override
    public String getHumanReadableName() {
        return "Local";
    }

    @Override
    public String getName() {
        return "Local";
    }
}
