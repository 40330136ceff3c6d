// Stand-in for the Cast SDK's session service proxy under the invented name the code calls (not served).
package track;

import android.os.IBinder;

public class TrackService extends com.google.android.gms.internal.ads.vc_2 {
    public TrackService(IBinder remote, String descriptor) {
        super(remote, descriptor, 0);
    }
}
