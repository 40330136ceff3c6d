// Stand-in for the Auth0 SDK's Credentials (the Auth0 SDK is not served): the tokens a login returns.
package com.auth0.android.result;

import java.util.Date;

public class Credentials {
    private final String idToken;
    private final String accessToken;
    private final String type;
    private final String refreshToken;
    private final Date expiresAt;
    private final String scope;

    public Credentials(String idToken, String accessToken, String type, String refreshToken, Date expiresAt, String scope) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.type = type;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.scope = scope;
    }

    public String getIdToken() { return idToken; }
    /** The ID token (as the login callback reads it). */
    public String c() { return idToken; }
    public String getAccessToken() { return accessToken; }
    public String getType() { return type; }
    public String getRefreshToken() { return refreshToken; }
    public Date getExpiresAt() { return expiresAt; }
    public String getScope() { return scope; }
}
