// Stand-in for the player vendor's analytics SDK (AuthenticationCallback): told the licence server's answer.
package com.bitmovin.analytics.license;

public interface AuthenticationCallback {
    void d(AuthenticationResponse response);
}
