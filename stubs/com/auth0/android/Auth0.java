// Stand-in for the Auth0 SDK's Auth0 account (the Auth0 SDK is not served): the client id and the tenant's domain.
// A domain given with its scheme (e.g. the loopback tenant "http://127.0.0.1:port") is kept as it is.
package com.auth0.android;

public class Auth0 {
    private final String clientId;
    private final String domain;

    public Auth0(String clientId, String domain) {
        this.clientId = clientId;
        this.domain = domain;
    }

    public String getClientId() {
        return clientId;
    }

    /** The tenant's base URL, ending with '/'. */
    public String getDomainUrl() {
        String url = domain.startsWith("http://") || domain.startsWith("https://") ? domain : "https://" + domain;
        return url.endsWith("/") ? url : url + "/";
    }
}
