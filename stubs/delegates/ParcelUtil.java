// Stand-in for the Maps SDK's parcel helper under the name the app calls (Play services are not served).
package delegates;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    /** Read by the app only to load the class; its value is unused. */
    public static final int FLAG = 0;

    private ParcelUtil() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
