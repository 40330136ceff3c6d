/*
 * Parcelable tile image holding its pixel width, its height and raw byte data, stored as given and
 * written under ids 2 to 4. The array is kept by reference, so later changes to it show in the
 * tile.
 */
package app.map.model;

import parcelable.CommentActionsViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b6_2;

public final class Tile extends safeparcel.Action {

    @NonNull
    public static final Parcelable.Creator<Tile> CREATOR = new CommentActionsViewModel(20);
    public final int width;
    public final int height;
    public final byte[] data;

    /**
     * Nothing is checked here, which lets -1 sizes with null data serve as the marker tile in
     * TileProvider.
     */
    public Tile(int i, int j, byte[] abyte0) {
        width = i;
        height = j;
        data = abyte0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int k = b6_2.d0(parcel, 20293);
        b6_2.R(parcel, 2, width);
        b6_2.R(parcel, 3, height);
        b6_2.M(parcel, 4, data);
        b6_2.n0(parcel, k);
    }
}
