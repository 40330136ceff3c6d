/*
 * Declares the callbacks through which media source activity is reported: sources added or
 * removed, periods created, timeline and track group changes, track selections and release. As a
 * Disposable, every implementer also provides dispose.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.base.internal.Disposable;

import java.util.List;

public interface SourceEventListener extends Disposable {
    void onPeriodCreated(Object obj, MediaPeriod mediaPeriod);

    void onReleased();

    void onSourceAdded(MediaSource mediaSource);

    void onSourceRemoved(MediaSource mediaSource);

    void onTimelineChanged(MediaSourceWrapper mediaSourceWrapper, Timeline timeline);

    void onTrackGroupsChanged(List list);

    void onTracksSelected(Object obj, ExoTrackSelection[] exoTrackSelectionArr);
}
