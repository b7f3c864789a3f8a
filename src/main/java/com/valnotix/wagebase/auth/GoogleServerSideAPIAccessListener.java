/*
 * Callback pair that reports either a granted authorization code or a failed authorization.
 */
package com.valnotix.wagebase.auth;

/**
 * Listener for authentication
 */

public interface GoogleServerSideAPIAccessListener {
    void onAuthorizationCodeGranted(String authCode);

    void onAuthorizationFailed();
}
