/*
 * Looks up timeline windows by the source ID tagged on their media items, and maps media periods
 * back to source IDs. findIndexedWindow performs the scan, and findWindowForSource,
 * getWindowForSource and getHlsManifest build on it, differing in whether a miss yields null or
 * throws. getSourceIdForMediaPeriod goes from a period to its window index and then through
 * getWindowAt.
 */
package com.bitmovin.player.core.exoplayer;

import ag.c1;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.media3.exoplayer.source.MediaSource;

import java.util.NoSuchElementException;

public abstract class TimelineUtilsKt {
    public static final Timeline.Window findWindowForSource(Timeline timeline, String source) {
        c1.u(timeline, "<this>");
        c1.u(source, "source");
        kotlin.Pair indexedWindow = findIndexedWindow(timeline, source);
        // The index half of the pair is dropped, and a miss gives null rather than an exception.
        return indexedWindow != null ? (Timeline.Window) indexedWindow.getSecond() : null;
    }

    public static final Timeline.Window getWindowForSource(Timeline timeline, String sourceId) {
        c1.u(timeline, "<this>");
        c1.u(sourceId, "sourceId");
        Timeline.Window window = findWindowForSource(timeline, sourceId);
        if (window != null) {
            return window;
        }
        throw new NoSuchElementException("No ExoPlayer window found for source with ID " + sourceId);
    }

    /**
     * Scans indices from 0 up to the value of p(), refilling one shared Window, and returns the
     * first match paired with its index; the returned Window is that shared object. Every media
     * item checked up to the match must carry a String tag, because getSourceId throws
     * NullPointerException otherwise.
     */
    public static final kotlin.Pair findIndexedWindow(Timeline timeline, String sourceId) {
        Timeline.Window window = new Timeline.Window();
        int windowCount = timeline.p();
        for (int windowIndex = 0; windowIndex < windowCount; windowIndex++) {
            timeline.getWindow(windowIndex, window);
            MediaItem mediaItem = window.mediaItem;
            c1.t(mediaItem, "mediaItem");
            if (c1.k(MediaItemsKt.getSourceId(mediaItem), sourceId)) {
                Integer index = windowIndex;
                return new kotlin.Pair(index, window);
            }
        }
        return null;
    }

    public static final HlsManifest getHlsManifest(Timeline timeline, String sourceId) {
        c1.u(timeline, "<this>");
        c1.u(sourceId, "sourceId");
        // An absent source throws NoSuchElementException through getWindowForSource, while a
        // present window whose manifest is not an HlsManifest gives null.
        Object manifest = getWindowForSource(timeline, sourceId).manifest;
        if (manifest instanceof HlsManifest) {
            return (HlsManifest) manifest;
        }
        return null;
    }

    public static final String getSourceIdForMediaPeriod(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        c1.u(timeline, "<this>");
        c1.u(mediaPeriodId, "mediaPeriodId");
        Timeline.Period period = new Timeline.Period();
        Timeline.Period initialPeriod = timeline.getPeriodByUid(mediaPeriodId.periodUid, period);
        c1.t(initialPeriod, "getPeriodByUid(...)");
        // getWindowAt returns null for an index outside the valid range, and this method passes
        // that on as null.
        Timeline.Window window = getWindowAt(timeline, initialPeriod.windowIndex);
        if (window != null) {
            MediaItem mediaItem = window.mediaItem;
            if (mediaItem != null) {
                return MediaItemsKt.getSourceId(mediaItem);
            }
            return null;
        }
        return null;
    }

    public static final Timeline.Window getWindowAt(Timeline timeline, int windowIndex) {
        c1.u(timeline, "<this>");
        Timeline.Window window = null;
        // For example, index -1, or any index not below p(), yields null without calling
        // getWindow.
        if (windowIndex >= 0 && windowIndex < timeline.p()) {
            window = new Timeline.Window();
            timeline.getWindow(windowIndex, window);
        }
        return window;
    }
}
