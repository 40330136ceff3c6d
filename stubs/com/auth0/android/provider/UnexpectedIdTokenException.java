// Stand-in for the Auth0 SDK's UnexpectedIdTokenException (the Auth0 SDK is not served): the ID token could not be decoded.
package com.auth0.android.provider;

public class UnexpectedIdTokenException extends TokenValidationException {
    public UnexpectedIdTokenException(Throwable cause) {
        super("ID token could not be decoded", cause);
    }
}
