/*
 * Acceptance environment registered under id 5 with no extra headers; APIEndpoint picks the
 * acceptance host for it and for its subclasses by type.
 */
package com.cynovio.core.pref;

import java.util.HashMap;
import java.util.Map;

public class AcceptanceEnvironment extends APIEnvironment {

    protected AcceptanceEnvironment() {
        this(5);
    }

    /**
     * Lets subclasses register under their own id while keeping the acceptance host choice.
     */
    protected AcceptanceEnvironment(int id) {
        super(id);
    }

    @Override
    public Map<String, String> getEnvironmentSpecificHeaders() {
        Map<String, String> headers = new HashMap<>();

        return headers;
    }

    @Override
    public String getHumanReadableName() {
        return "Acceptance";
    }

    @Override
    public String getName() {
        return "Acceptance";
    }
}
