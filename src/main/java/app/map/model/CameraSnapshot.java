/*
 * Copies target, zoom, tilt and bearing out of a CameraPosition into plain public fields that
 * callers may change afterwards.
 */
package app.map.model;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraSnapshot {

    public LatLng target;
    public float zoom;
    public float tilt;
    public float bearing;

    public CameraSnapshot(CameraPosition cameraposition) {
        // A null position throws at once, so no snapshot exists with unset fields.
        if (cameraposition == null) {
            throw new NullPointerException("previous must not be null.");
        } else {
            target = cameraposition.x;
            zoom = cameraposition.y;
            tilt = cameraposition.X;
            bearing = cameraposition.Y;
            return;
        }
    }
}
