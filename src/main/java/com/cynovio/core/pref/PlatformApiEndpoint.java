package com.cynovio.core.pref;

/**
 * The platform service (the caller's workgroup, "me"): platform.cynovio.com in production.
 */
public class PlatformApiEndpoint extends APIEndpoint {

    public PlatformApiEndpoint(APIEnvironment environment) {
        super(environment);
    }

    @Override
    protected String getSubdomain() {
        return "platform";
    }
}
