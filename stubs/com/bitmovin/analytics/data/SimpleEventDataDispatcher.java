// Stand-in for the player vendor's analytics SDK (SimpleEventDataDispatcher): e is its licence call, which asks the licence
// server and tells the callback; the server stand-in always refuses (Denied), so the dispatcher never sends (authenticated stays false).
package com.bitmovin.analytics.data;

import com.bitmovin.analytics.license.AuthenticationCallback;
import com.bitmovin.analytics.license.AuthenticationResponse;

public class SimpleEventDataDispatcher implements AuthenticationCallback {
    public final LicenseCall e = new LicenseCall();
    public boolean authenticated;

    @Override
    public void d(AuthenticationResponse response) {
        authenticated = response instanceof AuthenticationResponse.Granted;
    }

    public static class LicenseCall {
        public void a(AuthenticationCallback callback) {
            callback.d(new AuthenticationResponse.Denied());
        }
    }
}
