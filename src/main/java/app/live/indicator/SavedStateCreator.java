/*
 * Parcelable creator for ViewSavedState: it rebuilds one entry from a parcel through the
 * single-argument constructor and allocates typed arrays of the requested size.
 */
package app.live.indicator;

import runtime.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
  @Override  // android.os.Parcelable$Creator
  public final Object createFromParcel(Parcel source) {
    Intrinsics.checkNotNullParameter(source, "parcel");
    return new ViewSavedState(source);
  }

  @Override  // android.os.Parcelable$Creator
  public final Object[] newArray(int size) {
    return new ViewSavedState[size];
  }
}
