// Stand-in for the player vendor's analytics SDK (LicenseCallback): told the licensing state (a) and whether analytics may run (b).
package com.bitmovin.analytics.license;

public interface LicenseCallback {
    void a(LicensingState state, Object features);

    void b(boolean authenticated);
}
