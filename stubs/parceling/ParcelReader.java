// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package parceling;

import android.os.Parcel;

/** Reads nothing of its own from the parcel here. */
public final class ParcelReader {
    public ParcelReader(Parcel parcel) {
    }
}
