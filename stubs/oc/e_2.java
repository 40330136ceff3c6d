// Stand-in for the Cast SDK's CastSession under the renamed name oc.e_2: e() = the cast device of the session,
// f() = its remote media client, i = its device connection (volume).
package oc;

import com.google.android.gms.cast.CastDevice;

public class e_2 extends h_2 {
    private final CastDevice device;
    private final pc.m_2 client = new pc.m_2();
    public nc.h0_2 i;
    /** the session's Cast.Listener set */
    public final java.util.Set<nc.f_2> d_2 = new java.util.LinkedHashSet<>();
    private boolean mute;

    /** isMute */
    public boolean g() {
        return mute;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) throws java.io.IOException {
        this.mute = mute;
    }

    /** the device's volume: a fraction (0.4 is 40 %), read back through its remote media client */
    public void setVolume(double volume) throws java.io.IOException {
        if (i != null) i.v = volume;
    }

    public e_2(CastDevice device) {
        this.device = device;
    }

    public pc.m_2 f() {
        return client;
    }

    public CastDevice e() {
        return device;
    }

    /** The device's volume or mute changed (on the device): its Cast.Listeners hear of it. */
    public void reportVolume(double volume, boolean muted) {
        if (i != null) i.v = volume;
        this.mute = muted;
        for (nc.f_2 listener : new java.util.ArrayList<>(d_2)) listener.g();
    }
}
