// Stand-in for the Auth0 SDK's AuthenticationException (the Auth0 SDK is not served): an error code and
// its description (a: the description).
package com.auth0.android.authentication;

import com.auth0.android.Auth0Exception;

public class AuthenticationException extends Auth0Exception {
    private final String code;

    public AuthenticationException(String code, String description) {
        this(code, description, null);
    }

    public AuthenticationException(String code, String description, Throwable cause) {
        super(description, cause);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return getMessage();
    }

    /** The description (as the login callback reads it). */
    public String a() {
        return getDescription();
    }
}
