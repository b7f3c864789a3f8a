package com.cynovio.core.pref;

/**
 * Same host rules as APIEndpoint, with only the subdomain changed.
 */
public class WorkChatAPIEndpoint extends APIEndpoint {

    public WorkChatAPIEndpoint(APIEnvironment environment) {
        super(environment);
    }

    @Override
    protected String getSubdomain() {
        return "workchat";
    }
}
