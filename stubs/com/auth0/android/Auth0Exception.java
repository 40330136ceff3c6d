// Stand-in for the Auth0 SDK's base exception (the Auth0 SDK is not served).
package com.auth0.android;

public class Auth0Exception extends RuntimeException {
    public Auth0Exception(String message, Throwable cause) {
        super(message, cause);
    }
}
