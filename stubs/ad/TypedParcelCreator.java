// Stand-in for Play services ads' merged safe-parcel creator under the invented name ad.TypedParcelCreator (not served):
// kind 5 reads ads.fallback.FallbackSpec as its writeToParcel writes it (fields 1-4 in the safe-parcel layout).
package ad;

import ads.fallback.FallbackSpec;
import android.os.Parcel;
import android.os.Parcelable;

public final class TypedParcelCreator implements Parcelable.Creator {
    public TypedParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = com.bumptech.glide.c.o0(parcel);
        boolean enabled = false;
        String label = null;
        int sizeIndex = 0, typeIndex = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = (char) header;
            if ((header & 0xFFFF0000) == 0xFFFF0000) parcel.readInt();
            if (id == 1) enabled = parcel.readInt() != 0;
            else if (id == 2) label = parcel.readString();
            else if (id == 3) sizeIndex = parcel.readInt();
            else if (id == 4) typeIndex = parcel.readInt();
        }
        com.bumptech.glide.c.C(parcel, end);
        return new FallbackSpec(sizeIndex + 1, typeIndex, label, enabled);
    }

    @Override
    public Object[] newArray(int size) {
        return new FallbackSpec[size];
    }
}
