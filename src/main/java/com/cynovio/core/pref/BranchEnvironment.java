/*
 * Unregistered environment for a named branch, created on demand by
 * APIEnvironment.findEnvironmentByName. Its URLs use the default host and the net domain, and the
 * branch name is carried in a request header.
 */
package com.cynovio.core.pref;

import java.util.HashMap;
import java.util.Map;

public class BranchEnvironment extends APIEnvironment {

    protected String mBranchName;

    public BranchEnvironment(String branchName) {
        mBranchName = branchName;
    }

    public String getBranchName() {
        return mBranchName;
    }

    @Override
    public String getName() {
        return "Branch;" + getBranchName();
    }

    @Override
    public String getHumanReadableName() {
        return "Branch: " + getBranchName();
    }

    @Override
    public Map<String, String> getEnvironmentSpecificHeaders() {

        Map<String, String> result = new HashMap<>();

        // Slashes become dashes for the header value, so "feature/x" is sent as "feature-x".
        result.put("branch", mBranchName.replace("/", "-"));

        return result;
    }
}
