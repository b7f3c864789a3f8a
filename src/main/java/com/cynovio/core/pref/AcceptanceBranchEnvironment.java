package com.cynovio.core.pref;

/**
 * A branch deployed on the acceptance stack. Its name carries the 18-character prefix that
 * APIEnvironment.findEnvironmentByName strips, e.g. "Acceptance Branch;feature/x".
 */
public class AcceptanceBranchEnvironment extends BranchEnvironment {

    public AcceptanceBranchEnvironment(String branchName) {
        super(branchName);
    }

    @Override
    public String getName() {
        return "Acceptance Branch;" + getBranchName();
    }

    @Override
    public String getHumanReadableName() {
        return "Acceptance Branch: " + getBranchName();
    }
}
