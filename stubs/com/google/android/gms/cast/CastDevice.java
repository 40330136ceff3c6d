// Stand-in for the Cast SDK's CastDevice (not served): Y = the device's friendly name.
package com.google.android.gms.cast;

public class CastDevice {
    public final String Y;

    /** A: the device a route's extras carry, or null. */
    public static CastDevice A(android.os.Bundle extras) {
        if (extras == null) return null;
        String name = extras.getString("com.google.android.gms.cast.EXTRA_CAST_DEVICE");
        return name == null ? null : new CastDevice(name);
    }

    public CastDevice(String friendlyName) {
        this.Y = friendlyName;
    }
}
