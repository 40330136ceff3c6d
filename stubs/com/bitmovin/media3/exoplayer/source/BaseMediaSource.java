// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import android.os.Handler;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import java.util.ArrayList;
import java.util.List;

/** Keeps the callers of a source and hands each the timeline the source refreshes. */
public abstract class BaseMediaSource implements MediaSource {
    protected final List<MediaSourceCaller> callers = new ArrayList<>();
    protected final List<MediaSourceEventListener> eventListeners = new ArrayList<>();
    protected final List<DrmSessionEventListener> drmEventListeners = new ArrayList<>();
    public TransferListener transferListener;
    public PlayerId playerId;
    public Timeline timeline;

    protected abstract void prepareSourceInternal(TransferListener mediaTransferListener);
    protected void releaseSourceInternal() {}

    @Override public final void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener, PlayerId playerId) {
        this.playerId = playerId == null ? PlayerId.UNSET : playerId;
        callers.add(caller);
        if (callers.size() == 1) { this.transferListener = mediaTransferListener; prepareSourceInternal(mediaTransferListener); }
        else if (timeline != null) caller.onSourceInfoRefreshed(this, timeline);
    }
    @Override public final void r(MediaSourceCaller caller) {
        callers.remove(caller);
        if (callers.isEmpty()) { timeline = null; releaseSourceInternal(); }
    }
    @Override public final void l(MediaSourceCaller caller) {}
    @Override public final void p(MediaSourceCaller caller) {}
    /** refreshSourceInfo */
    protected void b0(Timeline timeline) { refreshSourceInfoInternal(timeline); }
    protected final void refreshSourceInfo(Timeline timeline) { b0(timeline); }
    private void refreshSourceInfoInternal(Timeline timeline) {
        this.timeline = timeline;
        for (MediaSourceCaller c : new ArrayList<>(callers)) c.onSourceInfoRefreshed(this, timeline);
    }
    /**
     * This stub builds the dispatcher from the id alone, so listeners added through
     * addEventListener are not attached, while media3's dispatcher carries them.
     */
    protected final MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaPeriodId id) { return new MediaSourceEventListener.EventDispatcher(id); }
    protected final DrmSessionEventListener.EventDispatcher createDrmEventDispatcher(MediaPeriodId id) { return new DrmSessionEventListener.EventDispatcher(0, id, drmEventListeners); }
    /** createEventDispatcher / createDrmEventDispatcher (the fork's short names). */
    protected final MediaSourceEventListener.EventDispatcher W(MediaPeriodId id) { return createEventDispatcher(id); }
    protected final DrmSessionEventListener.EventDispatcher V(MediaPeriodId id) { return createDrmEventDispatcher(id); }
    @Override public void maybeThrowSourceInfoRefreshError() throws java.io.IOException {}
    /**
     * This stub ignores the handler, while media3 delivers each event to the listener through that
     * handler.
     */
    @Override public final void addEventListener(Handler handler, MediaSourceEventListener l) { eventListeners.add(l); }
    @Override public final void removeEventListener(MediaSourceEventListener l) { eventListeners.remove(l); }
    @Override public final void addDrmEventListener(Handler handler, DrmSessionEventListener l) { drmEventListeners.add(l); }
    @Override public final void removeDrmEventListener(DrmSessionEventListener l) { drmEventListeners.remove(l); }
}
