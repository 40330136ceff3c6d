// Stand-in for the Auth0 SDK's TokenValidationException (the Auth0 SDK is not served): an ID token that fails a check.
package com.auth0.android.provider;

import com.auth0.android.Auth0Exception;

public class TokenValidationException extends Auth0Exception {
    public TokenValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public TokenValidationException(String message) {
        super(message, null);
    }
}
