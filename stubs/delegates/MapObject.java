// Stand-in for a map object held by the Maps SDK's map engine (Play services are not served): answers the calls the
// app's map object handles make (app/map/model Remote*Handle): visibility, z-index, identity and hash code.
package delegates;

import android.os.Binder;
import android.os.Parcel;

public final class MapObject extends Binder {
    /** Call codes per interface: {visible, hidden / set visible, z-index, equals, hash code}; -1 where none. */
    private static final int[][] CODES = {
            {-1, 22, -1, 19, 20},  // FlagDelegate: code 22 carries the visibility
            {-1, -1, -1, 17, 18},  // CircleDelegate
            {1, 2, 4, 8, 9},       // OverlayDelegate: 1 shows, 2 hides
    };
    private static final String[] DESCRIPTORS = {FlagDelegate.DESCRIPTOR, CircleDelegate.DESCRIPTOR, OverlayDelegate.DESCRIPTOR};

    private final int kind;
    public boolean visible = true;
    public float zIndex;

    /** kind: 0 FlagDelegate, 1 CircleDelegate, 2 OverlayDelegate. */
    public MapObject(int kind) {
        this.kind = kind;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTORS[kind]);
        int[] codes = CODES[kind];
        if (code == codes[0]) {
            visible = true;
        } else if (code == codes[1]) {
            visible = kind == 0 ? data.readInt() != 0 : false;
        } else if (code == codes[2]) {
            zIndex = data.readFloat();
        } else if (code == codes[3]) {
            boolean same = data.readStrongBinder() == this;
            reply.writeNoException();
            reply.writeInt(same ? 1 : 0);
            return true;
        } else if (code == codes[4]) {
            reply.writeNoException();
            reply.writeInt(System.identityHashCode(this));
            return true;
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
