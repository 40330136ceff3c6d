// Stand-in for the Cast SDK's CastSession under the renamed name oc.e_2: e() = the cast device of the session,
// f() = its remote media client, i = its device connection (volume).
package oc;

import com.google.android.gms.cast.CastDevice;

public class e_2 extends h_2 {
    private final CastDevice device;
    private final pc.m_2 client = new pc.m_2();
    public nc.h0_2 i;

    public e_2(CastDevice device) {
        this.device = device;
    }

    public pc.m_2 f() {
        return client;
    }

    public CastDevice e() {
        return device;
    }
}
