/*
 * Turns period creation and player timeline updates for one source, identified by sourceId, into
 * track information. SourceTimelineListener stores each new timeline in latestTimeline. When a
 * period is created, onPeriodCreated finds that period's uid in the timeline and runs the track
 * selector over the period's groups plus any formats from onTrackGroupsChanged. It then hands the
 * result, with a CombinedPeriodId, to OnTracksChangedCoroutine. The source added, removed,
 * released and track-selected callbacks each hand their own coroutine object, together with
 * coroutineScope, onward.
 */
package com.bitmovin.player.core.source;

import kotlin.jvm.internal.Intrinsics;

import android.util.Pair;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectorResult;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;
import com.bitmovin.player.core.filter.TrackChangeListener;
import com.bitmovin.player.core.filter.TrackSelectionListener;
import com.bitmovin.player.core.playback.PlaybackLifecycleCallback;
import com.bitmovin.player.core.selection.PlayerTrackSelector;
import com.bitmovin.player.core.store.SourceStore2;
import com.bitmovin.player.core.buffer.SuspendTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import app.player.PlayerSuspendCall;
import app.player.SourceAddedCoroutine;
import app.player.SourceRemovedCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Collects track information for a source from its media periods and the player's timeline.
 *
 * Subscribes to the player's timeline and to the track selection callbacks of the source.
 */
public final class MediaSourceStateAggregator implements SourceEventListener {

    public final String sourceId;
    public final SourceStore2 store;
    public final PlayerEngine exoPlayer;
    public final PlaybackLifecycleCallback sourceStateListener;
    public final TrackChangeListener mediaTrackTranslator;
    public final SuspendTask bufferUpdateService;
    public final TrackSelectionListener trackSelectionTranslator;
    public final PlayerTrackSelector trackSelector;
    public final EventEmitterContract eventEmitter;
    /**
     * Extra formats set by onTrackGroupsChanged; while this list is empty, onPeriodCreated uses
     * the period's own track groups unchanged.
     */
    public List trackFormats;
    public boolean isReleased;
    /**
     * Set by onSourceRemoved and never cleared in this class. Once it is true, onPeriodCreated and
     * SourceTimelineListener return without doing anything.
     */
    public boolean isReleasing;
    /**
     * Set by SourceTimelineListener once a non-placeholder window for this source appears; after
     * that, new timelines only update latestTimeline. Cleared again on source removal.
     */
    public boolean hasTimelineWindow;
    /**
     * Most recent timeline seen by SourceTimelineListener. It stays null until the first timeline
     * arrives, and while it is null onPeriodCreated emits a warning instead of selecting tracks.
     */
    public Timeline latestTimeline;
    public final RendererCapabilities[] rendererCapabilities;
    public final SourceTimelineListener timelineListener;
    public final CoroutineScope coroutineScope;

    public MediaSourceStateAggregator(
            String sourceId,
            ScopeProvider scopeProvider,
            SourceStore2 store,
            PlayerEngine exoPlayer,
            PlaybackLifecycleCallback sourceStateListener,
            TrackChangeListener mediaTrackTranslator,
            SuspendTask bufferUpdateService,
            TrackSelectionListener trackSelectionTranslator,
            PlayerTrackSelector trackSelector,
            EventEmitterContract eventEmitter
    ) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(exoPlayer, "exoPlayer");
        Intrinsics.checkNotNullParameter(sourceStateListener, "sourceStateListener");
        Intrinsics.checkNotNullParameter(mediaTrackTranslator, "mediaTrackTranslator");
        Intrinsics.checkNotNullParameter(bufferUpdateService, "bufferUpdateService");
        Intrinsics.checkNotNullParameter(trackSelectionTranslator, "trackSelectionTranslator");
        Intrinsics.checkNotNullParameter(trackSelector, "trackSelector");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.sourceId = sourceId;
        this.store = store;
        this.exoPlayer = exoPlayer;
        this.sourceStateListener = sourceStateListener;
        this.mediaTrackTranslator = mediaTrackTranslator;
        this.bufferUpdateService = bufferUpdateService;
        this.trackSelectionTranslator = trackSelectionTranslator;
        this.trackSelector = trackSelector;
        this.eventEmitter = eventEmitter;
        this.trackFormats = EmptyList.INSTANCE;
        this.coroutineScope = scopeProvider.createScope("MediaSourceStateAggregator");
        // Renderer capabilities are read once here and reused for every track selection made in
        // onPeriodCreated.
        this.rendererCapabilities = exoPlayer.getRendererCapabilities();
        this.timelineListener = new SourceTimelineListener(this);
        // The listener registered here is removed again only in dispose, so timelines keep
        // reaching this instance until dispose is called.
        exoPlayer.addPlayerListener(this.timelineListener);
    }

    @Override
    public final void onPeriodCreated(Object initialPeriodUid, MediaPeriod mediaPeriod) {
        CombinedPeriodId combinedPeriodId = null;
        Intrinsics.checkNotNullParameter(initialPeriodUid, "initialPeriodUid");
        Intrinsics.checkNotNullParameter(mediaPeriod, "mediaPeriod");
        // Periods created while the source is being removed are ignored, so neither a track
        // selection nor a warning follows for them.
        if (isReleasing) {
            return;
        }
        TrackGroupArray array = mediaPeriod.getTrackGroups();
        Intrinsics.checkNotNullExpressionValue(array, "getTrackGroups(...)");
        // Example: a period with groups [A, B] and trackFormats [f1, f2] becomes [{f1, f2}, A, B].
        // The added formats form group 0, and the period's own groups each shift up by one index.
        if (!this.trackFormats.isEmpty()) {
            // Put the additional formats into their own track group in front of the period's groups.
            List list = this.trackFormats;
            ArrayList arrayList = new ArrayList(array.length);
            int i = array.length;
            for (int i2 = 0; i2 < i; i2++) {
                arrayList.add(array.get(i2));
            }
            Format[] formats = (Format[]) list.toArray(new Format[0]);
            TrackGroup[] groups = (TrackGroup[]) CollectionsKt.plus((java.util.Collection) java.util.Collections.singletonList(new TrackGroup(formats)), (Iterable) arrayList).toArray(new TrackGroup[0]);
            TrackGroup[] arr = Arrays.copyOf(groups, groups.length);
            array = new TrackGroupArray(arr);
        }
        // Reads latestTimeline once, so the window lookup and the track selection below both use
        // the same timeline.
        Timeline timeline = this.latestTimeline;
        Timeline.Window window = timeline != null ? TimelineUtilsKt.findWindowForSource(timeline, this.sourceId) : null;
        if (window != null) {
            int firstPeriodIndex = window.firstPeriodIndex;
            // When the window holds a single period, that period's uid is taken without comparing
            // it to initialPeriodUid.
            if (firstPeriodIndex == window.lastPeriodIndex) {
                Object uidOfPeriod = timeline.getUidOfPeriod(firstPeriodIndex);
                Intrinsics.checkNotNullExpressionValue(uidOfPeriod, "getUidOfPeriod(...)");
                combinedPeriodId = new CombinedPeriodId(new MediaUid.SourceUid(initialPeriodUid), new MediaUid.PlaylistUid(uidOfPeriod));
            } else {
                // Several periods in the window: find the one whose uid wraps the initial period uid.
                IntIterator it = new IntRange(window.firstPeriodIndex, window.lastPeriodIndex).iterator();
                while (it.hasNext()) {
                    Object uidOfPeriod2 = timeline.getUidOfPeriod(it.nextInt());
                    Intrinsics.checkNotNullExpressionValue(uidOfPeriod2, "getUidOfPeriod(...)");
                    // For example, a period uid Pair(x, p) matches when initialPeriodUid is p. The
                    // first match wins, and if nothing matches, combinedPeriodId stays null.
                    if ((uidOfPeriod2 instanceof Pair) && Intrinsics.areEqual(((Pair) uidOfPeriod2).second, initialPeriodUid)) {
                        combinedPeriodId = new CombinedPeriodId(new MediaUid.SourceUid(initialPeriodUid), new MediaUid.PlaylistUid(uidOfPeriod2));
                        break;
                    }
                }
            }
        }
        // Track selection receives a period id built from the playlist uid, which is the uid the
        // player's timeline holds for this period, and the result travels on with the combined id.
        if (timeline != null && combinedPeriodId != null) {
            TrackSelectorResult result = this.trackSelector.selectTracks(this.rendererCapabilities, array, new MediaSource.MediaPeriodId(combinedPeriodId.playlist.uid), timeline, Boolean.TRUE);
            com.facebook.react.uimanager.d0_2.E(this.coroutineScope, null, null, new OnTracksChangedCoroutine(this, combinedPeriodId, result, null), 3);
            return;
        }
        // Reached when no timeline has arrived yet, when the timeline has no window for this
        // source, or when no period in the window matches. In these cases no tracks are selected
        // for the period.
        SourceEvent.Warning warning = new SourceEvent.Warning(SourceWarningCode.General, "Timing information for the source is missing. Track information might be incomplete or missing.");
        this.eventEmitter.emit(warning);
    }

    /**
     * Only checks its argument. The player's timeline reaches this class through
     * SourceTimelineListener instead.
     */
    @Override
    public final void onTimelineChanged(MediaSourceWrapper mediaSourceWrapper, Timeline timeline) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
    }

    @Override
    public final void onReleased() {
        com.facebook.react.uimanager.d0_2.E(this.coroutineScope, null, null, new PlayerSuspendCall(this, null), 3);
    }

    /**
     * Unregisters the timeline listener before handing coroutineScope to d.k, so no further
     * timeline reaches this instance.
     */
    @Override
    public final void dispose() {
        this.exoPlayer.removePlayerListener(this.timelineListener);
        com.bumptech.glide.d.k(this.coroutineScope, null);
    }

    /**
     * Replaces the list rather than adding to it, so only periods created after this call see the
     * new formats.
     */
    @Override
    public final void onTrackGroupsChanged(List trackFormats) {
        this.trackFormats = trackFormats;
    }

    /**
     * Passes the selections and the period uid to a TrackSelectionCoroutine; nothing is translated
     * synchronously here.
     */
    @Override
    public final void onTracksSelected(Object periodUid, ExoTrackSelection[] exoTrackSelections) {
        Intrinsics.checkNotNullParameter(periodUid, "periodUid");
        Intrinsics.checkNotNullParameter(exoTrackSelections, "exoTrackSelections");
        com.facebook.react.uimanager.d0_2.E(this.coroutineScope, null, null, new TrackSelectionCoroutine(this, exoTrackSelections, periodUid, null), 3);
    }

    @Override
    public final void onSourceAdded(MediaSource mediaSource) {
        Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        com.facebook.react.uimanager.d0_2.E(this.coroutineScope, null, null, new SourceAddedCoroutine(this, null), 3);
    }

    /**
     * The flags are set before the coroutine object is handed off, so period and timeline
     * callbacks that arrive in between are already ignored.
     */
    @Override
    public final void onSourceRemoved(MediaSource mediaSource) {
        Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        this.isReleased = true;
        this.isReleasing = true;
        this.hasTimelineWindow = false;
        com.facebook.react.uimanager.d0_2.E(this.coroutineScope, null, null, new SourceRemovedCoroutine(this, null), 3);
    }
}
