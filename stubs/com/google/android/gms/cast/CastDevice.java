// Stand-in for the Cast SDK's CastDevice (not served): Y = the device's friendly name.
package com.google.android.gms.cast;

public class CastDevice {
    public final String Y;

    public CastDevice(String friendlyName) {
        this.Y = friendlyName;
    }
}
