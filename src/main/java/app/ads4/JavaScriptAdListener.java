/*
 * Forwards player ad callbacks to a session as messages about the ad that the supplier returns at
 * that moment. Each handled callback fetches that ad and sends a message type for it through
 * session.a, but only while the session's c flag is set. The session's a map marks ads that have
 * already had a start message; the completed and finished callbacks remove the ad from it. a()
 * sends contentComplete on the adsLoader channel when session.b is present. Equality and hash
 * depend only on the session.
 */
package app.ads4;

import ag.c1;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.i0_2;
import com.bitmovin.player.core.ads.AdEventsListener;
import com.bitmovin.player.core.sources.TimeUnits;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage.MsgChannel;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage.MsgType;
import com.google.ads.interactivemedia.v3.impl.data.zzcu;
import com.google.ads.interactivemedia.v3.impl.e0_2;
import com.google.ads.interactivemedia.v3.impl.q_2;

import java.util.HashMap;

import progress.AdTimeRange;

public final class JavaScriptAdListener implements AdEventsListener, i0_2 {

    public final e0_2 session;
    public final vo.a_2 adSupplier;

    public JavaScriptAdListener(e0_2 session, ReceiverPropertyAdapter adSupplier) {
        this.session = session;
        this.adSupplier = adSupplier;
    }

    @Override
    public final void onAdStarted() {
        // The ad is fetched here, but no message is sent for this callback.
        getAd();
        this.session.getClass();
    }

    @Override
    public final void onAdBreakFinished() {
    }

    @Override
    public final void onAdPlaying(double d) {
    }

    @Override
    public final void onAdResumed(double d) {
        ya.a_2 ad = getAd();
        if (this.session.c) {
            this.session.a(MsgType.play, ad, null);
        }
    }

    @Override
    public final void onAdCompleted() {
        ya.a_2 ad = getAd();
        if (this.session.c) {
            this.session.a(MsgType.error, ad, null);
            // Removing the ad lets a later time update send start for it again.
            this.session.a.remove(ad);
        }
    }

    @Override
    public final void onAdTimeUpdate(double d, double d2) {
        ya.a_2 ad = getAd();
        long currentMs = TimeUnits.secondsToMillis(d);
        long durationMs = TimeUnits.secondsToMillis(d2);
        AdTimeRange progress = new AdTimeRange(currentMs, durationMs);
        // Progress is only reported once the ad has a known duration.
        if (this.session.c && durationMs / 1000.0f > 0.0f) {
            HashMap hashMap = this.session.a;
            // The first update with a positive position for an ad with no entry sends start before
            // the time update and marks the ad TRUE. For example, updates at 0 ms and then 250 ms
            // send start only with the second.
            if (hashMap.get(ad) == null && currentMs / 1000.0f > 0.0f) {
                this.session.a(MsgType.start, ad, null);
                hashMap.put(ad, Boolean.TRUE);
            }
            // Every update that has a positive duration also sends timeupdate, with the position
            // and duration pair passed through zzcu.a.
            this.session.a(MsgType.timeupdate, ad, zzcu.a(progress));
        }
    }

    @Override
    public final void onAdQuartile(AdQuartile adQuartile) {
    }

    @Override
    public final void onAdProgress(double d) {
        ya.a_2 ad = getAd();
        if (this.session.c) {
            this.session.a(MsgType.pause, ad, null);
        }
    }

    @Override
    public final void onAdBreakStarted() {
        ya.a_2 ad = getAd();
        if (this.session.c) {
            this.session.a(MsgType.loaded, ad, null);
        }
    }

    @Override
    public final void onAdFinished() {
        ya.a_2 ad = getAd();
        if (this.session.c) {
            this.session.a(MsgType.end, ad, null);
            this.session.a.remove(ad);
        }
    }

    @Override
    public final void onSourceLoaded(SourceConfig sourceConfig) {
        c1.u(sourceConfig, "sourceConfig");
    }

    @Override
    public final void a() {
        // Without a b client nothing is sent.
        q_2 client = this.session.b;
        if (client != null) {
            client.c.a(new com.google.ads.interactivemedia.v3.impl.b_2(MsgChannel.adsLoader,
                    MsgType.contentComplete, "*", null));
        }
    }

    /**
     * The supplier is asked on every call, so each callback acts on the ad current at that time.
     * The cast fails if the supplier returns another type.
     */
    public final ya.a_2 getAd() {
        return (ya.a_2) this.adSupplier.invoke();
    }

    @Override
    public final boolean equals(Object other) {
        // Any two listeners over equal sessions count as equal, which matches hashCode.
        return other instanceof JavaScriptAdListener
                && c1.k(this.session, ((JavaScriptAdListener) other).session);
    }

    @Override
    public final int hashCode() {
        return this.session.hashCode();
    }
}
