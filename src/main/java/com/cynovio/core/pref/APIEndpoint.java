/*
 * Builds a base URL for an API environment from four parts: protocol, subdomain, host and
 * top-level domain. Subclasses override single parts or the whole URL.
 */
package com.cynovio.core.pref;

public abstract class APIEndpoint {

    protected APIEnvironment environment;

    public APIEndpoint(APIEnvironment environment) {
        this.environment = environment;
    }

    public String getUrl(){
        return String.format("%s://%s.%s.%s/",
                getProtocol(),
                getSubdomain(),
                getHost(),
                getTopLevelDomain());
    }

    /**
     * Examples:
     * Production Environment:      api.cynovio.com
     * Staging Environment:         api.cynovio.net
     * Acceptance Environment:      api.wiw-acceptance.net
     */
    protected String getHost(){

        // Acceptance-based branch environments share the acceptance host. Every other environment
        // not named here, including plain branch environments, falls through to the default host.
        if (environment instanceof AcceptanceEnvironment
                || environment instanceof AcceptanceBranchEnvironment) {
            return "wiw-acceptance";
        } else if (environment instanceof LocalEnvironment) {
            return "whenidev";
        }else {
            return "cynovio";
        }
    }

    /**
     * Examples:
     * Production Environment:      api.cynovio.com
     * Staging Environment:         api.cynovio.net
     */
    protected String getTopLevelDomain() {
        if(environment instanceof ProductionEnvironment){
            return "com";
        } else {
            return "net";
        }
    }

    String getProtocol(){
        return "https";
    }

    protected String getSubdomain(){
        return "api";
    }
}
