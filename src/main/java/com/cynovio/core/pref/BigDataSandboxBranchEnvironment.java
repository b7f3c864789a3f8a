package com.cynovio.core.pref;

import java.util.Map;

/**
 * A branch deployed on the big data sandbox. Its name carries the 15-character prefix that
 * APIEnvironment.findEnvironmentByName strips, e.g. "BigDataSandbox;feature/x".
 */
public class BigDataSandboxBranchEnvironment extends BranchEnvironment {

    public BigDataSandboxBranchEnvironment(String branchName) {
        super(branchName);
    }

    @Override
    public String getName() {
        return "BigDataSandbox;" + getBranchName();
    }

    @Override
    public String getHumanReadableName() {
        return "Big Data Sandbox Branch: " + getBranchName();
    }

    @Override
    public Map<String, String> getEnvironmentSpecificHeaders() {
        Map<String, String> headers = super.getEnvironmentSpecificHeaders();
        // The same header that sets BigDataSandboxEnvironment apart from plain staging.
        headers.put("X-Kohana-Env", "STAGING_BIG_DATA");
        return headers;
    }
}
