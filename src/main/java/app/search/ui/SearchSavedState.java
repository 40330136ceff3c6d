/*
 * Saved view state that writes a text string and then an int count after the superclass state. The
 * same order is read back through CREATOR.
 */
package app.search.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SearchSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SearchSavedState> CREATOR = new ne.e_2(8);
    public int count;
    public String text;

    public SearchSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The read order must mirror writeToParcel, text first and then count. Any other order
        // would read the int as a string.
        this.text = parcel.readString();
        this.count = parcel.readInt();
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.text);
        parcel.writeInt(this.count);
    }
}
