// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;

/** One window with one period. */
public final class SinglePeriodTimeline extends Timeline {
    /**
     * A new uid for each timeline; the library shares one uid across all instances, so here a
     * period uid from an earlier timeline is not found in a later one.
     */
    public final Object uid = new Object();
    public final long durationUs;
    public final boolean isSeekable, isDynamic;
    public final Object manifest;
    public final MediaItem mediaItem;
    public final long windowStartTimeMs, defaultPositionUs;
    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean isDynamic, Object manifest, MediaItem mediaItem, long windowStartTimeMs) {
        this(durationUs, isSeekable, isDynamic, manifest, mediaItem, windowStartTimeMs, 0);
    }
    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean isDynamic, Object manifest, MediaItem mediaItem, long windowStartTimeMs, long defaultPositionUs) {
        this.durationUs = durationUs; this.isSeekable = isSeekable; this.isDynamic = isDynamic; this.manifest = manifest; this.mediaItem = mediaItem; this.windowStartTimeMs = windowStartTimeMs; this.defaultPositionUs = defaultPositionUs;
    }
    @Override public int getWindowCount() { return 1; }
    @Override public Window getWindow(int i, Window w, long projection) {
        return w.set(Window.class, mediaItem, manifest, windowStartTimeMs, isSeekable, isDynamic, isDynamic ? mediaItem.liveConfiguration : null, defaultPositionUs, durationUs, 0, 0, 0);
    }
    @Override public int getPeriodCount() { return 1; }
    @Override public Period getPeriod(int i, Period p, boolean setIds) { return p.set(setIds ? uid : null, setIds ? uid : null, 0, durationUs, 0); }
    @Override public int getIndexOfPeriod(Object u) { return uid.equals(u) ? 0 : C.INDEX_UNSET; }
    @Override public Object getUidOfPeriod(int i) { return uid; }
}
