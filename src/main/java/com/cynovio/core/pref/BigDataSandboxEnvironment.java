/*
 * Staging-based sandbox registered under id 3. It reuses staging's URL parts and differs only by
 * adding one X-Kohana-Env request header.
 */
package com.cynovio.core.pref;

import java.util.HashMap;
import java.util.Map;

public class BigDataSandboxEnvironment extends StagingEnvironment {

    protected BigDataSandboxEnvironment() {
        super(3);
    }

    @Override
    public Map<String, String> getEnvironmentSpecificHeaders() {

        Map<String, String> headers = new HashMap<>();

        headers.put("X-Kohana-Env", "STAGING_BIG_DATA");

        return headers;
    }

    @Override
    public String getHumanReadableName() {
        return "Big Data Sandbox";
    }

    @Override
    public String getName() {
        return "Big Data Sandbox";
    }
}
