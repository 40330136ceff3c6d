/*
 * Parcelable pairing of a PolylineStyle with the length of polyline it covers. The constructor
 * rejects lengths that are not positive, and writeToParcel writes the style and then the length
 * under ids 2 and 3.
 */
package app.map.model;

import parcelable.CommentActionsViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b6_2;

public final class StyleSpan2 extends safeparcel.Action {

    @NonNull
    public static final Parcelable.Creator<StyleSpan2> CREATOR = new CommentActionsViewModel(19);
    public final PolylineStyle style;
    public final double length;

    public StyleSpan2(PolylineStyle polylinestyle, double d) {
        // 0 and -1 throw while 0.5 is accepted; NaN passes because the comparison is false, and
        // the style is not checked for null.
        if (d <= 0) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        } else {
            style = polylinestyle;
            length = d;
            return;
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int k = b6_2.d0(parcel, 20293);
        b6_2.W(parcel, 2, style, i);
        b6_2.N(parcel, 3, length);
        b6_2.n0(parcel, k);
    }
}
