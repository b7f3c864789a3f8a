package com.cynovio.core.pref;

/**
 * Adds a "v"-prefixed version path to the base URL.
 */
public class Version3APIEndpoint extends APIEndpoint {
    public Version3APIEndpoint(APIEnvironment environment) {
        super(environment);
    }

    @Override
    public String getUrl() {

        String version = "v" + getApiVersion();

        return String.format("%s%s/", super.getUrl(), version);
    }

    /**
     * The API version is hard coded to 3.
     */
    protected int getApiVersion() {
        return 3;
    }
}
