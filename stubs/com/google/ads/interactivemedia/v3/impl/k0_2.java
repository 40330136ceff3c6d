// Stand-in for the IMA SDK internals: the ads manager under the name the code calls (not served): only the members the code calls. It keeps the
// messages the code sends it (a.a), its rendering settings (k, l.b), its cue points (n), started/destroyed state,
// its event and error listeners (c_3, d.y).
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.impl.data.zzh;
import java.util.ArrayList;
import java.util.List;

public class k0_2 {
    public final Sender a = new Sender();
    public final String b;
    public zzh k;
    public final Settings l = new Settings();
    public final Timer h = new Timer();
    public final List<Float> n;
    /** Its ad event listeners (imaevents.AdEventListener) and its ad error listeners (d.y). */
    public final List<Object> c_3 = new ArrayList<>();
    public final com.google.android.gms.internal.measurement.y4_2 d = new com.google.android.gms.internal.measurement.y4_2(this);
    public boolean started;
    public boolean destroyed;

    public k0_2(String sessionId, List<Float> cuePoints) {
        this.b = sessionId;
        this.n = cuePoints;
    }

    /** The init message's data: the rendering settings. */
    public Object i(zzh settings) {
        return settings;
    }

    public void start() {
        started = true;
        a.a(new b_2(JavaScriptMessage.MsgChannel.adsManager, JavaScriptMessage.MsgType.start, b, null));
    }

    public void h(JavaScriptMessage.MsgType type) {
        a.a(new b_2(JavaScriptMessage.MsgChannel.adsManager, type, b, null));
    }

    public void a() {
        destroyed = true;
    }

    public static final class Sender {
        public final List<b_2> sent = new ArrayList<>();

        public void a(b_2 message) {
            sent.add(message);
        }
    }

    public static final class Settings {
        public zzh b;
    }

    /** The ad progress timer. */
    public static final class Timer {
        public boolean running;

        public void e() {
            running = true;
        }
    }
}
