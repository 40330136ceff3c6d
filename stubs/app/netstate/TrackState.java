// Stand-in (outside class the merged parcel creator ads.model.DispatchingParcelCreator builds, under the invented name it calls; not served here): only the called members.
package app.netstate;

import android.os.Bundle;

public final class TrackState {
    public final Bundle bundle;

    public TrackState(Bundle bundle) {
        this.bundle = bundle;
    }
}
