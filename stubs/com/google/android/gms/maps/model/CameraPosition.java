// Stand-in for the Maps SDK's CameraPosition (the Maps SDK is not served), fields under the names the code
// reads: x target, y zoom, X tilt, Y bearing.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng x;
    public final float y;
    public final float X;
    public final float Y;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        x = target;
        y = zoom;
        X = tilt;
        Y = bearing;
    }
}
