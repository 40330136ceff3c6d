/*
 * Listens to media-source load reports and keeps the store's audio and video download qualities in
 * line with the format being loaded. For each report it resolves the reported period to a
 * CombinedPeriodId known to the store and takes that period's quality list, which for audio is the
 * list of the selected audio track. From it, it picks the first quality whose id passes the c1.k
 * check against the format's x. When c1.k fails between that pick and the store's current value,
 * it dispatches a set action to the store, then emits the matching change event with old and new
 * values. Reports of other track types are ignored.
 */
package com.bitmovin.player.core.filter;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.track.AudioTrackInfo;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.source.MediaUid;
import com.bitmovin.player.core.source.UidMatcher;
import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.store.SourceState;
import com.bitmovin.player.core.store.SourceStore2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DownloadQualityTracker implements Disposable, MediaSourceEventListener {

    public final EventEmitterContract eventEmitter;

    public final String sourceId;

    public final SourceStore2 store;

    /**
     * When true, m0 returns at once without reading the store or emitting anything.
     */
    public boolean disposed;

    public DownloadQualityTracker(String sourceId, SourceStore2 store, EventEmitterContract eventEmitter) {
        c1.u(sourceId, "sourceId");
        c1.u(store, "store");
        c1.u(eventEmitter, "eventEmitter");
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public final void dispose() {
        throw null;
    }

    /**
     * Handles one load report. The period id may be null; mediaLoadData is passed to c1.u before
     * anything else.
     */
    @Override // com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
    public final void m0(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        MediaUid mediaUid;
        Object periodUid;
        Object candidatePeriod;
        Object videoCandidatePeriod;
        c1.u(mediaLoadData, "mediaLoadData");
        if (this.disposed) {
            return;
        }
        Object matchedQuality = null;
        // A null period id or a null uid leaves mediaUid null, and the period searches below still
        // run with that null value.
        if (mediaPeriodId == null || (periodUid = mediaPeriodId.a) == null) {
            mediaUid = null;
        } else {
            mediaUid = MediaUid.Factory.of(periodUid);
        }
        InternalEventEmitter internalEventEmitter = this.eventEmitter;
        String currentSourceId = this.sourceId;
        SourceStore2 sourceStore = this.store;
        Format trackFormat = mediaLoadData.c;
        int trackType = mediaLoadData.b;
        // Type 2 takes the video path at the end of the method and type 1 takes the audio path
        // here. Any other type returns with no effect.
        if (trackType != 2) {
            if (trackType == 1) {
                // For audio, the store keeps the current download quality in licenseState and the
                // per-period maps of track id to quality list in qualityState.
                AudioQuality audioQuality = (AudioQuality) sourceStore.getSource().licenseState.getValue();
                SourceState audioState = sourceStore.getSource();
                // Takes the first period key that UidMatcher.matchesUid accepts for mediaUid. If
                // no key matches, candidatePeriod ends up null.
                Iterator periodIterator = ((Map) audioState.qualityState.getValue()).keySet().iterator();
                while (true) {
                    if (!periodIterator.hasNext()) {
                        candidatePeriod = null;
                        break;
                    } else {
                        candidatePeriod = periodIterator.next();
                        if (UidMatcher.matchesUid((CombinedPeriodId) candidatePeriod, mediaUid)) {
                            break;
                        }
                    }
                }
                CombinedPeriodId combinedPeriodId = (CombinedPeriodId) candidatePeriod;
                // Each lookup depends on the one before: no period gives no selected track, no
                // track gives no quality map, and no map gives a null list.
                AudioTrackInfo audioTrack = combinedPeriodId != null ? (AudioTrackInfo) ((Map) audioState.selectionState.getValue()).get(combinedPeriodId) : null;
                Map qualitiesByTrack = audioTrack != null ? (Map) ((Map) audioState.qualityState.getValue()).get(combinedPeriodId) : null;
                List list = qualitiesByTrack != null ? (List) qualitiesByTrack.get(audioTrack.getId()) : null;
                // If the list is missing, matchedQuality is still null from its declaration, so
                // the new quality is null.
                if (list != null) {
                    Iterator qualityIterator = list.iterator();
                    while (true) {
                        if (!qualityIterator.hasNext()) {
                            matchedQuality = null;
                            break;
                        } else {
                            matchedQuality = qualityIterator.next();
                            // With a null format, each id is checked against null rather than the
                            // search being skipped.
                            if (c1.k(((AudioQuality) matchedQuality).id, trackFormat != null ? trackFormat.x : null)) {
                                break;
                            }
                        }
                    }
                }
                AudioQuality audioQuality2 = (AudioQuality) matchedQuality;
                // Nothing is written when c1.k holds for old and new. For example, if the store
                // holds A, the list is [A, B], and only B's id passes c1.k against the format's x,
                // then SetAudioDownloadQuality(B) is dispatched and AudioDownloadQualityChanged(A,
                // B) is emitted.
                if (c1.k(audioQuality, audioQuality2)) {
                    return;
                }
                // A null new quality is dispatched and emitted like any other, for example when no
                // period matched.
                sourceStore.dispatch(new SourceAction.SetAudioDownloadQuality(audioQuality2, currentSourceId));
                internalEventEmitter.W(new SourceEvent.AudioDownloadQualityChanged(audioQuality, audioQuality2));
                return;
            }
            return;
        }
        // For video, the current quality comes from drmKeyState and the per-period quality lists
        // from audioTrackState. Unlike audio, there is no track-selection step between period and
        // list.
        VideoQuality videoQuality = (VideoQuality) sourceStore.getSource().drmKeyState.getValue();
        SourceState videoState = sourceStore.getSource();
        Iterator videoPeriodIterator = ((Map) videoState.audioTrackState.getValue()).keySet().iterator();
        while (true) {
            if (!videoPeriodIterator.hasNext()) {
                videoCandidatePeriod = null;
                break;
            } else {
                videoCandidatePeriod = videoPeriodIterator.next();
                if (UidMatcher.matchesUid((CombinedPeriodId) videoCandidatePeriod, mediaUid)) {
                    break;
                }
            }
        }
        CombinedPeriodId combinedPeriodId2 = (CombinedPeriodId) videoCandidatePeriod;
        Map videoQualitiesByPeriod = (Map) videoState.audioTrackState.getValue();
        List list2;
        if (combinedPeriodId2 == null) {
            // Without a matching period, the qualities of the first known period are used
            kotlin.Pair firstEntry = (kotlin.Pair) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.MapsKt.toList(videoQualitiesByPeriod));
            list2 = firstEntry != null ? (List) firstEntry.getSecond() : null;
        } else {
            list2 = (List) videoQualitiesByPeriod.get(combinedPeriodId2);
        }
        // An empty map gives a null list2 and therefore a null new quality.
        if (list2 != null) {
            Iterator videoQualityIterator = list2.iterator();
            while (true) {
                if (!videoQualityIterator.hasNext()) {
                    matchedQuality = null;
                    break;
                } else {
                    matchedQuality = videoQualityIterator.next();
                    if (c1.k(((VideoQuality) matchedQuality).id, trackFormat != null ? trackFormat.x : null)) {
                        break;
                    }
                }
            }
        }
        VideoQuality videoQuality2 = (VideoQuality) matchedQuality;
        // This is the same compare, dispatch and emit step as the audio branch, with the video
        // action and event in the same order.
        if (c1.k(videoQuality, videoQuality2)) {
            return;
        }
        sourceStore.dispatch(new SourceAction.SetVideoDownloadQuality(videoQuality2, currentSourceId));
        internalEventEmitter.W(new SourceEvent.VideoDownloadQualityChanged(videoQuality, videoQuality2));
    }
}
