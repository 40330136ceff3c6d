/*
 * Handles a new Tracks snapshot for one period by writing the available video qualities, audio
 * tracks and subtitle tracks into the source store. The video qualities come from the first
 * selected video group, and a warning event is emitted when there is none. The audio list is
 * mapped with the id of the default track already in the store. Subtitle groups are split into
 * side-loaded and manifest tracks and dispatched as two separate actions.
 */
package com.bitmovin.player.core.filter;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.ads.breaks.AudioTrackMapper;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.store.SourceStore2;
import com.bitmovin.player.core.subtitles.SubtitleTranslator;
import com.bitmovin.player.core.subtitles.TranslatedSubtitleTracks;
import com.bitmovin.player.core.quality.TrackQualityMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import events.GroupSelectionListener;

public final class TracksChangedHandler implements TrackChangeListener {

    public final EventEmitterContract eventEmitter;
    public final AudioTrackMapper audioTrackTranslator;

    public final SourceStore2 sourceStore;
    public final String sourceId;
    public final SubtitleTranslator subtitleTrackTranslator;

    public final TrackQualityMapper videoQualityTranslator;

    public TracksChangedHandler(String str, SourceStore2 sourceStore2, TrackQualityMapper trackQualityMapper, SubtitleTranslator subtitleTranslator, AudioTrackMapper audioTrackMapper, EventEmitterContract eventEmitterContract) {
        this.sourceId = str;
        this.sourceStore = sourceStore2;
        this.videoQualityTranslator = trackQualityMapper;
        this.subtitleTrackTranslator = subtitleTranslator;
        this.audioTrackTranslator = audioTrackMapper;
        this.eventEmitter = eventEmitterContract;
    }

    @Override
    public final void onTracksChanged(CombinedPeriodId combinedPeriodId, Tracks tracks) {
        Object obj;
        String str = null;
        java.util.List trackGroupCollection = tracks.x;
        ArrayList arrayList = new ArrayList();
        // Keep only the video track groups
        for (Object obj2 : trackGroupCollection) {
            if (((Tracks.Group) obj2).y.type == 2) {
                arrayList.add(obj2);
            }
        }
        // Type 2 is the media3 video track type; among those groups the first one where d() holds
        // is used.
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Tracks.Group) obj).d()) {
                break;
            }
        }
        Tracks.Group group = (Tracks.Group) obj;
        // Missing video only emits a warning; the audio and subtitle updates below still run.
        if (group == null) {
            this.eventEmitter.emit(new SourceEvent.Warning(SourceWarningCode.General, "No single selected video track group found."));
        } else {
            TrackGroup trackGroup = group.y;
            this.sourceStore.dispatch(new SourceAction.UpdateAvailableVideoQualities(this.sourceId, combinedPeriodId, this.videoQualityTranslator.mapQualities(trackGroup, new GroupSelectionListener(group))));
        }
        // The default audio id is read before UpdateAvailableAudio is dispatched, so it comes from
        // the audio list already stored for this period. On the first call for a period there is
        // no entry, and null is passed.
        Map map = (Map) ((Map) this.sourceStore.getSource().qualityState.getValue()).get(combinedPeriodId);
        if (map != null) {
            Iterable keySet = map.keySet();
            if (keySet != null) {
                Iterator it2 = keySet.iterator();
                AudioTrack defaultTrack = null;
                while (it2.hasNext()) {
                    AudioTrack audioTrack = (AudioTrack) it2.next();
                    // Only the first track flagged isDefault counts; when none is flagged the id
                    // stays null.
                    if (audioTrack.isDefault) {
                        defaultTrack = audioTrack;
                        break;
                    }
                }
                if (defaultTrack != null) {
                    str = defaultTrack.id;
                }
            }
        }
        // All groups, not only audio ones, are handed to the mapper, together with the default id
        // found above.
        this.sourceStore.dispatch(new SourceAction.UpdateAvailableAudio(this.sourceId, combinedPeriodId, this.audioTrackTranslator.mapAudioTracks(str, tracks.x)));
        TranslatedSubtitleTracks translate = this.subtitleTrackTranslator.translate(tracks.x);
        // Side-loaded tracks are stored per source without the period id, while manifest tracks in
        // the next dispatch are stored per period.
        this.sourceStore.dispatch(new SourceAction.SetSideLoadedSubtitleTracks(this.sourceId, translate.sideLoadedSubtitleTracks));
        this.sourceStore.dispatch(new SourceAction.UpdateManifestSubtitleTracks(this.sourceId, combinedPeriodId, translate.manifestSubtitleTracks));
    }
}
