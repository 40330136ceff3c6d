/*
 * Saved view state that adds one boolean after the parent state, written as int 1 or 0 and read
 * back from that same position.
 */
package app.live.indicator;

import runtime.Intrinsics;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

public final class ViewSavedState extends AbsSavedState {
  public static final SavedStateCreator CREATOR = new SavedStateCreator();
  public boolean savedFlag;

  public ViewSavedState(Parcel source, int flags) {
    // Reads the parent state with no class loader before the boolean, matching the order
    // writeToParcel uses; flags is not read.
    super(source, null);
    Intrinsics.checkNotNullParameter(source, "source");
    this.savedFlag = source.readInt() != 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    super.writeToParcel(out, flags);
    out.writeInt(this.savedFlag ? 1 : 0);
  }

  public ViewSavedState(android.os.Parcelable superState) {
    super(superState);
  }

  public ViewSavedState(Parcel source) {
    this(source, 0);
    Intrinsics.checkNotNullParameter(source, "source");
  }
}
