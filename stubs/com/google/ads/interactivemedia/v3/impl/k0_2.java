// Stand-in for the IMA SDK internals: the ads manager under the name the code calls (not served): only the members the code calls. It keeps the
// messages the code sends it (a.a), its rendering settings (k, l.b), its cue points (n), started/destroyed state,
// its event and error listeners (c_3, d.y); a VMAP's start break is ready after init; its mid-rolls are polled (200 ms) against
// the content progress: one the content has passed is fetched from its ad tag URI (at once), then ready (or a fetch error). Started, it plays its ads at once, with no video: each ad is started, passes its
// quartiles and completes, between a content pause and a content resume request; a skip, pause or resume message is answered
// with its event.
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.impl.data.zzh;
import com.google.ads.interactivemedia.v3.impl.data.zzc;
import imaevents.AdEventListener;
import imaevents.AdEventType;
import java.util.ArrayList;
import java.util.Collections;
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
    /** The ads of the answer, in order. */
    public List<zzc> ads;
    /** The request's content progress provider (progress.ContentProgressSource) and the mid-rolls' ad tag URIs by cue point. */
    public Object progress;
    public final java.util.Map<Float, String> tags = new java.util.TreeMap<>();
    private final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
    private zzc playing;

    public k0_2(String sessionId, List<Float> cuePoints) {
        this(sessionId, cuePoints, Collections.emptyList());
    }

    public k0_2(String sessionId, List<Float> cuePoints, List<zzc> ads) {
        this.b = sessionId;
        this.n = cuePoints;
        this.ads = ads;
    }

    private void fire(AdEventType type, zzc ad) {
        d0_2 event = new d0_2(type, ad);
        for (Object listener : new ArrayList<>(c_3)) {
            ((AdEventListener) listener).onAdEvent(event);
        }
    }

    /** The init message's data: the rendering settings. A VMAP (cue points) with a break at the start: that break is
     * ready once init is sent (as with autoPlayAdBreaks off), its ads those of the answer's inline VAST data. */
    public Object i(zzh settings) {
        if (n.contains(0f) && !ads.isEmpty()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                d0_2 ready = new d0_2(AdEventType.AD_BREAK_READY, ads.get(0));
                ready.c = Collections.singletonMap("adBreakTime", "0");
                for (Object listener : new ArrayList<>(c_3)) ((AdEventListener) listener).onAdEvent(ready);
            });
        }
        if (progress != null && !tags.isEmpty()) main.postDelayed(this::poll, 200);
        return settings;
    }

    private void poll() {
        if (destroyed) return;
        long now = ((progress.ContentProgressSource) progress).getContentProgress().currentTimeMs;
        for (Float cue : new ArrayList<>(tags.keySet())) {
            if (now < cue * 1000) continue;
            String tag = tags.remove(cue);
            List<zzc> fetched = Collections.emptyList();
            try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(tag).build()).execute()) {
                if (r.isSuccessful()) fetched = i.j_2.ads(r.body().string());
            } catch (java.io.IOException ignored) {
            }
            if (!fetched.isEmpty()) ads = fetched;
            d0_2 ready = new d0_2(fetched.isEmpty() ? AdEventType.AD_BREAK_FETCH_ERROR : AdEventType.AD_BREAK_READY, fetched.isEmpty() ? null : fetched.get(0));
            ready.c = Collections.singletonMap("adBreakTime", String.valueOf(cue));
            for (Object listener : new ArrayList<>(c_3)) ((AdEventListener) listener).onAdEvent(ready);
        }
        if (!tags.isEmpty()) main.postDelayed(this::poll, 200);
    }

    public void start() {
        started = true;
        a.a(new b_2(JavaScriptMessage.MsgChannel.adsManager, JavaScriptMessage.MsgType.start, b, null));
        if (ads.isEmpty()) {
            return;
        }
        fire(AdEventType.CONTENT_PAUSE_REQUESTED, null);
        for (zzc ad : ads) {
            if (destroyed) {
                return;
            }
            playing = ad;
            fire(AdEventType.LOADED, ad);
            fire(AdEventType.STARTED, ad);
            fire(AdEventType.FIRST_QUARTILE, ad);
            fire(AdEventType.MIDPOINT, ad);
            fire(AdEventType.THIRD_QUARTILE, ad);
            fire(AdEventType.COMPLETED, ad);
            playing = null;
        }
        fire(AdEventType.CONTENT_RESUME_REQUESTED, null);
        if (tags.isEmpty()) fire(AdEventType.ALL_ADS_COMPLETED, null);
    }

    public void h(JavaScriptMessage.MsgType type) {
        a.a(new b_2(JavaScriptMessage.MsgChannel.adsManager, type, b, null));
        if (playing != null && type == JavaScriptMessage.MsgType.pause) {
            fire(AdEventType.PAUSED, playing);
        } else if (playing != null && type == JavaScriptMessage.MsgType.resume) {
            fire(AdEventType.RESUMED, playing);
        }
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
