/*
 * Rebuilds Arguments2 from a Parcel by reading each value in exactly the order
 * Arguments2.writeToParcel wrote it: the string, then the options parcelable, then the list marker
 * with its size and elements, then the tab marker with the tab body, and last the flag.
 */
package app.filtertabs;

import ag.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import landaZo.common.options.ConversationOptions;
import landaZo.core.domain.appenum.Tab;

public final class ArgumentsCreator implements Parcelable.Creator<Arguments2> {
    @Override
    public final Arguments2 createFromParcel(Parcel parcel) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String string = parcel.readString();
        // Parcelables are resolved with the class loader of Arguments2, both here and for the list
        // elements.
        ConversationOptions conversationOptions = (ConversationOptions) parcel.readParcelable(Arguments2.class.getClassLoader());
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int i = parcel.readInt();
            arrayList = new ArrayList(i);
            int i2 = 0;
            // Reads exactly i elements; a stored size of 0 gives an empty list, not null.
            while (i2 != i) {
                i2++;
                arrayList.add(parcel.readParcelable(Arguments2.class.getClassLoader()));
            }
        }
        Tab.ConversationFilter conversationFilterCreateFromParcel = parcel.readInt() == 0 ? null : (Tab.ConversationFilter) Tab.ConversationFilter.CREATOR.createFromParcel(parcel);
        // Any nonzero int reads as true, which matches the 1 or 0 that the writer stores.
        boolean z = parcel.readInt() != 0;
        return new Arguments2(string, conversationOptions, arrayList, conversationFilterCreateFromParcel, z);
    }

    @Override
    public final Arguments2[] newArray(int i) {
        return new Arguments2[i];
    }
}
