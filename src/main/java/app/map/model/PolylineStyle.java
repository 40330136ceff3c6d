/*
 * Parcelable stroke style for one stretch of a polyline: width, stroke colour, fill colour, a
 * dashed flag and a pattern. Every field is final and set once by the constructor, in the same
 * order that writeToParcel writes them under ids 2 to 6.
 */
package app.map.model;

import parcelable.CommentActionsViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.Action;

import com.google.android.gms.internal.measurement.b6_2;

public final class PolylineStyle extends Action {

    @NonNull
    public static final Parcelable.Creator<PolylineStyle> CREATOR = new CommentActionsViewModel(18);
    public final float width;
    public final int color;
    public final int fillColor;
    public final boolean dashed;
    public final Pattern2 pattern;

    /**
     * None of the values is checked; a null pattern is stored as it is.
     */
    public PolylineStyle(float f, int i, int j, boolean flag, Pattern2 pattern2) {
        width = f;
        color = i;
        fillColor = j;
        dashed = flag;
        pattern = pattern2;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int k = b6_2.d0(parcel, 20293);
        b6_2.O(parcel, 2, width);
        b6_2.R(parcel, 3, color);
        b6_2.R(parcel, 4, fillColor);
        b6_2.J(parcel, 5, dashed);
        b6_2.W(parcel, 6, pattern, i);
        b6_2.n0(parcel, k);
    }
}
