package com.cynovio.core.pref;

public class MercuryAPIEndpoint extends APIEndpoint {

    public MercuryAPIEndpoint(APIEnvironment environment) {
        super(environment);
    }

    public String getUrl(){
        // There is no subdomain part. The host already has two labels.
        return String.format("%s://%s.%s/",
                getProtocol(),
                getHost(),
                getTopLevelDomain());
    }

    protected String getHost() {
        return "mercury-ingest.wiwdata";
    }

    protected String getTopLevelDomain() {
        return "com";
    }
}
