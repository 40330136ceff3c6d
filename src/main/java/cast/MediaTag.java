/*
 * A parcelable value holding a name, a priority and a label, written as numbered fields and
 * rebuilt through CREATOR.
 */
package cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.measurement.b6_2;

import parcelable.CommentActionsViewModel;

import safeparcel.Action;

public final class MediaTag extends Action {
    @NonNull
    public static final Parcelable.Creator<MediaTag> CREATOR = new CommentActionsViewModel(17);

    public final String name;

    public final int priority;

    public final String label;

    public MediaTag(String name, int priority, String label) {
        this.name = name;
        this.priority = priority;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header from d0 is handed to n0 only after fields 2, 3 and 4 are written, so any new
        // field write must go between these two calls.
        int header = b6_2.d0(parcel, 20293);
        b6_2.X(parcel, 2, this.name);
        b6_2.R(parcel, 3, this.priority);
        b6_2.X(parcel, 4, this.label);
        b6_2.n0(parcel, header);
    }
}
