// Stand-in for the Cast SDK's CastSession under the renamed name oc.e_2: e() = the cast device of the session.
package oc;

import com.google.android.gms.cast.CastDevice;

public class e_2 extends h_2 {
    private final CastDevice device;

    public e_2(CastDevice device) {
        this.device = device;
    }

    public CastDevice e() {
        return device;
    }
}
