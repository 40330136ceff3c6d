/*
 * createFromParcel throws for any kind but 6, and newArray gives a plain Object array of the
 * requested size.
 */
package app.map.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of the map parcelables by kind (6: PanoramaCamera, read from its safe-parcel fields 2 and 3). */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 6) throw new IllegalArgumentException("kind " + kind);
        // A zero header gives end 0, so the loop is skipped and the camera keeps tilt and bearing
        // 0; otherwise end is the read length plus the position just after it.
        int end = parcel.readInt() == 0 ? 0 : parcel.readInt() + parcel.dataPosition();
        float tilt = 0f;
        float bearing = 0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header hold the field id.
            if ((header & 0xFFFF) == 2) tilt = parcel.readFloat();
            else if ((header & 0xFFFF) == 3) bearing = parcel.readFloat();
        }
        return new PanoramaCamera(tilt, bearing);
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
