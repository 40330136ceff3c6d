/*
 * Saved view state holding a single text string, written after the superclass state and read back
 * in the same order.
 */
package app.search.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SearchTextState extends AbsSavedState {
    public static final Parcelable.Creator<SearchTextState> CREATOR = new ne.e_2(7);
    public String text;

    public SearchTextState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Only the string follows the superclass state, so this read has to stay in step with
        // writeToParcel.
        this.text = parcel.readString();
    }

    @Override // androidx.customview.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.text);
    }
}
