/*
 * Staging environment registered under id 1 with no extra headers; it uses the default host with
 * the net domain.
 */
package com.cynovio.core.pref;

import java.util.HashMap;
import java.util.Map;

public class StagingEnvironment extends APIEnvironment {

    protected StagingEnvironment() {
        this(1);
    }

    /**
     * Lets subclasses such as the big-data sandbox register under their own id.
     */
    protected StagingEnvironment(int id) {
        super(id);
    }

    @Override
    public Map<String, String> getEnvironmentSpecificHeaders() {

        Map<String, String> headers = new HashMap<>();

        return headers;
    }

    @Override
    public String getHumanReadableName() {
        return "Staging";
    }

    @Override
    public String getName() {
        return "Staging";
    }
}
