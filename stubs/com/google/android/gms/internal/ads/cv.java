// Stand-in for the Google Mobile Ads SDK internals: app settings (json, last update) under the name the code calls (not served): only the members the code calls.
package com.google.android.gms.internal.ads;

public class cv {
    public final String e;
    public final long f;

    public cv(String json, long lastUpdate) {
        e = json;
        f = lastUpdate;
    }
}
