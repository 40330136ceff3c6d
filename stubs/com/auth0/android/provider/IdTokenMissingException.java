// Stand-in for the Auth0 SDK's IdTokenMissingException (the Auth0 SDK is not served).
package com.auth0.android.provider;

public class IdTokenMissingException extends TokenValidationException {
    public IdTokenMissingException() {
        super("ID token is required but missing");
    }
}
