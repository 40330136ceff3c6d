/*
 * Parcelable panorama view angle made of a tilt and a bearing, normalised in the constructor so
 * that equal angles give equal objects. equals compares the exact float bits of both fields,
 * hashCode hashes the same two values, and writeToParcel writes tilt then bearing under ids 2 and
 * 3.
 */
package app.map.model;

import util.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.Action;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.y4_2;

import java.util.Arrays;

public final class PanoramaCamera extends Action {

    @NonNull
    public static final Parcelable.Creator<PanoramaCamera> CREATOR = new ParcelCreator(6);
    public final float tilt;
    public final float bearing;

    public PanoramaCamera(float f, float f1) {
        Preconditions2.k(f >= -90F && f <= 90F, "Tilt needs to be between -90 and 90 inclusive: ".concat(String.valueOf(f)));
        // Adding 0.0F turns -0.0 into 0.0, so the bit-level equals treats a tilt of -0 and 0 as
        // the same.
        tilt = 0.0F + f;
        // Values at or below zero are moved up by 360 after the remainder: -90 gives -90 + 360 =
        // 270, and 0 gives 360, which the next line folds back to 0.
        if (f1 <= 0.0D)
            f1 = f1 % 360F + 360F;
        // Positive inputs fold into one turn here, so 450 becomes 90 and 360 becomes 0.
        bearing = f1 % 360F;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanoramaCamera)) {
            return false;
        } else {
            PanoramaCamera panoramacamera = (PanoramaCamera) obj;
            return Float.floatToIntBits(tilt) == Float.floatToIntBits(panoramacamera.tilt) && Float.floatToIntBits(bearing) == Float.floatToIntBits(panoramacamera.bearing);
        }
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(tilt), Float.valueOf(bearing)});
    }

    public final String toString() {
        y4_2 toStringHelper = new y4_2(this);
        toStringHelper.c(tilt, "tilt");
        toStringHelper.c(bearing, "bearing");
        return toStringHelper.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int k = b6_2.d0(parcel, 20293);
        b6_2.O(parcel, 2, tilt);
        b6_2.O(parcel, 3, bearing);
        b6_2.n0(parcel, k);
    }
}
