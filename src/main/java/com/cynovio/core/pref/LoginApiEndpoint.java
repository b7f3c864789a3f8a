package com.cynovio.core.pref;

/**
 * The login service (login, forgot password, Google sign-in): login.cynovio.com in production.
 */
public class LoginApiEndpoint extends APIEndpoint {

    public LoginApiEndpoint(APIEnvironment environment) {
        super(environment);
    }

    @Override
    protected String getSubdomain() {
        return "login";
    }
}
