package ads.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The parcelable IconClickFallbackImages (its list of images), as DispatchingParcelCreator's kind 1 reads it back. */
public final class IconClickFallbackImagesList extends IconClickFallbackImages {
    public static final Parcelable.Creator<IconClickFallbackImagesList> CREATOR = new DispatchingParcelCreator(1);

    public IconClickFallbackImagesList(List list) {
        super(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.iconClickFallbackImageList);
    }
}
