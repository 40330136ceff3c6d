/*
 * Sits between a media period's events and an outer MediaPeriod.Callback: k and c record that
 * preparation finished or that more loading was requested. They pass the event on to callback only
 * while forwardingEnabled is set and a callback is present. The prepared and
 * continueLoadingRequested flags stay set even when nothing is forwarded, so these events remain
 * known after forwarding is switched on later.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;

/**
 * Helper class to forward [MediaPeriod.Callback] callbacks to another [callback].
 * Allows postponing callback forwarding and enabling it at a later time.
 */
public final class CallbackForwarder implements MediaPeriod.Callback {

    public final MediaPeriod mediaPeriod;

    public MediaPeriod.Callback callback;

    public boolean forwardingEnabled;

    public boolean prepared;

    public boolean continueLoadingRequested;

    public CallbackForwarder(MediaPeriod mediaPeriod) {
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        this.mediaPeriod = mediaPeriod;
    }

    /**
     * Forwards mediaPeriod, the period given at construction, rather than source, so the receiver
     * gets that period whichever period reported.
     */
    @Override
    public final void k(MediaPeriod source) {
        Intrinsics.checkNotNullParameter(source, "source");
        prepared = true;
        if (forwardingEnabled) {
            MediaPeriod.Callback callback = this.callback;
            if (callback != null) {
                callback.onPrepared(mediaPeriod);
            }
        }
    }

    @Override
    public final void c(MediaPeriod source) {
        Intrinsics.checkNotNullParameter(source, "source");
        continueLoadingRequested = true;
        if (forwardingEnabled) {
            SequenceableLoader.Callback callback = this.callback;
            if (callback != null) {
                callback.onContinueLoadingRequested(mediaPeriod);
            }
        }
    }
}
