/*
 * Parcelable circle settings: position, radius, stroke width and colour, fill colour, z-index,
 * visibility, clickability and an optional list of holes. The no-arg constructor supplies
 * defaults, and the full constructor takes the values in the same order that writeToParcel writes
 * them under ids 2 through 10. visible, clickable and holes are final, so only the constructors
 * set them.
 */
package app.map.model;

import parcelable.CommentActionsViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class CircleOptions extends safeparcel.Action {
    @NonNull
    public static final Parcelable.Creator<CircleOptions> CREATOR = new CommentActionsViewModel(24);
    public LatLng position;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public final boolean visible;
    public final boolean clickable;
    /**
     * A raw List; it stays null when the no-arg constructor is used.
     */
    public final List holes;

    public CircleOptions() {
        position = null;
        radius = 0.0D;
        strokeWidth = 10F;
        // The default stroke is opaque black (alpha byte 0xff), while a fill of 0 has alpha 0 and
        // so is fully transparent.
        strokeColor = 0xff000000;
        fillColor = 0;
        zIndex = 0.0F;
        visible = true;
        clickable = false;
        holes = null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value k from d0 is handed back to n0 after the last field, so any new field has to
        // be written between these two calls.
        int k = b6_2.d0(parcel, 20293);
        b6_2.W(parcel, 2, position, i);
        b6_2.N(parcel, 3, radius);
        b6_2.O(parcel, 4, strokeWidth);
        b6_2.R(parcel, 5, strokeColor);
        b6_2.R(parcel, 6, fillColor);
        b6_2.O(parcel, 7, zIndex);
        b6_2.J(parcel, 8, visible);
        b6_2.J(parcel, 9, clickable);
        b6_2.b0(parcel, 10, holes);
        b6_2.n0(parcel, k);
    }

    /**
     * i is the fill colour and f1 the z-index; the list is stored as given, without a copy or a
     * null check.
     */
    public CircleOptions(LatLng latlng, double d, float f, int strokeColor, int i, float f1, boolean flag, boolean flag1, ArrayList arraylist) {
        position = latlng;
        radius = d;
        strokeWidth = f;
        this.strokeColor = strokeColor;
        this.fillColor = i;
        zIndex = f1;
        this.visible = flag;
        clickable = flag1;
        holes = arraylist;
    }
}
