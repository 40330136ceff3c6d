/*
 * Writes a pattern as its item count followed by each item's type and length; a null list is
 * written as count -1, so it stays distinct from an empty list, which writes 0.
 */
package app.map.model;

import android.os.Parcel;
import java.util.List;

/** A stroke pattern: its items in order (null for none). */
public abstract class PatternBase extends safeparcel.Action {
    public final List<PatternItem> items;

    protected PatternBase(List<PatternItem> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(items == null ? -1 : items.size());
        if (items != null) {
            for (PatternItem item : items) {
                parcel.writeInt(item.itemType);
                parcel.writeFloat(item.itemLength == null ? 0f : item.itemLength);
            }
        }
    }
}
