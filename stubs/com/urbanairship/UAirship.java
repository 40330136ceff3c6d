// Stand-in for the Airship SDK's entry class (Airship is not served): whether it has taken off (w) or is taking off (x),
// and the application context it took off with.
package com.urbanairship;

public final class UAirship {
    public static volatile boolean w;
    public static volatile boolean x;
    public static volatile android.content.Context applicationContext;

    public static android.content.Context getApplicationContext() {
        return applicationContext;
    }

    private UAirship() {
    }
}
