/*
 * Holds an enabled flag, a label and two zero-based indexes, and writes them to a Parcel. The
 * constructor shifts size and type down by one, and type can only end up as 0, 1 or 2.
 * writeToParcel writes the four fields under ids 1 to 4, between the d0 call and the n0 call that
 * is given d0's result.
 */
package ads.fallback;

import ad.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import bd.ParcelableBase;

import com.google.android.gms.internal.measurement.b6_2;

import id.IntEnumChecks;

public final class FallbackSpec extends ParcelableBase {
    public static final Parcelable.Creator<FallbackSpec> CREATOR = new TypedParcelCreator(5);
    public final boolean enabled;
    public final String label;
    public final int sizeIndex;
    public final int typeIndex;

    public FallbackSpec(int size, int type, String label, boolean enabled) {
        int typeValue;
        this.enabled = enabled;
        this.label = label;
        this.sizeIndex = IntEnumChecks.requireValid(size) - 1;
        // Maps the raw type onto one of the known values, falling back to the first one.
        int[] values = {1, 2, 3};
        int length = values.length;
        int index = 0;
        while (true) {
            if (index < length) {
                int value = values[index];
                if (value == 0) {
                    throw null;
                }
                // Looks for the entry whose value minus one equals type: type 1 matches value 2,
                // which gives typeIndex 1.
                if (value - 1 != type) {
                    index++;
                } else {
                    typeValue = value;
                    break;
                }
            } else {
                // No entry matched, as for type 7 or -1, so typeValue becomes 1 and typeIndex
                // becomes 0.
                typeValue = 1;
                break;
            }
        }
        this.typeIndex = typeValue - 1;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = b6_2.d0(parcel, 20293);
        b6_2.J(parcel, 1, this.enabled);
        b6_2.X(parcel, 2, this.label);
        b6_2.R(parcel, 3, this.sizeIndex);
        b6_2.R(parcel, 4, this.typeIndex);
        b6_2.n0(parcel, header);
    }
}
