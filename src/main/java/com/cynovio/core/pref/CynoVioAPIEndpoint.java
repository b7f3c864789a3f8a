package com.cynovio.core.pref;

/**
 * Adds a bare version number with no "v" prefix.
 */
public class CynoVioAPIEndpoint extends APIEndpoint {
    public CynoVioAPIEndpoint(APIEnvironment environment) {
        super(environment);
    }

    @Override
    public String getUrl() {
        return String.format("%s%s/", super.getUrl(), getApiVersion());
    }

    public int getApiVersion(){
        return 2;
    }
}
