/*
 * Reacts to a change of track selections for one period by finding the first audio selection and
 * recording which audio track and audio quality it maps to. It matches both against the per-period
 * map of audio tracks to their qualities held in the source store. It then dispatches
 * UpdateSelectedAudio. Nothing is dispatched when no audio selection exists or the store has no
 * entry for the period.
 */
package com.bitmovin.player.core.filter;

import ag.c1;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.ads.breaks.AudioTrackIdStorage;
import com.bitmovin.player.core.source.CombinedPeriodId;
import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.store.SourceStore2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AudioTrackSelectionListener implements TrackSelectionListener {
    public final AudioTrackIdStorage audioTrackIds;
    public final String sourceId;

    public final SourceStore2 store;

    public AudioTrackSelectionListener(String str, SourceStore2 sourceStore2, AudioTrackIdStorage audioTrackIdStorage) {
        this.sourceId = str;
        this.store = sourceStore2;
        this.audioTrackIds = audioTrackIdStorage;
    }

    @Override
    public final void onTrackSelectionsChanged(ExoTrackSelection[] exoTrackSelectionArr, CombinedPeriodId combinedPeriodId) {
        ExoTrackSelection exoTrackSelection;
        int length = exoTrackSelectionArr.length;
        int i = 0;
        // Find the first selection whose selected format is audio
        while (true) {
            if (i >= length) {
                exoTrackSelection = null;
                break;
            }
            exoTrackSelection = exoTrackSelectionArr[i];
            boolean z = false;
            if (exoTrackSelection != null) {
                String sampleMimeType = exoTrackSelection.o().j0;
                // The false argument is the ignoreCase flag, so a j0 starting with "Audio" does
                // not match.
                if (sampleMimeType != null && kotlin.text.StringsKt.startsWith(sampleMimeType, "audio", false)) {
                    z = true;
                }
            }
            if (z) {
                break;
            }
            i++;
        }
        if (exoTrackSelection != null) {
            // The store maps each period id to a map from AudioTrack to its list of AudioQuality
            // values; a period without an entry produces no dispatch.
            Map map = (Map) ((Map) this.store.getSource().qualityState.getValue()).get(combinedPeriodId);
            if (map != null) {
                TrackGroup trackGroup = exoTrackSelection.j();
                // The track id is looked up from the selection's j() group through
                // AudioTrackIdStorage and compared against each AudioTrack's id.
                String trackId = this.audioTrackIds.getTrackId(trackGroup);
                Iterator it = map.keySet().iterator();
                AudioTrack audioTrack = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AudioTrack audioTrack2 = (AudioTrack) it.next();
                    if (c1.k(audioTrack2.id, trackId)) {
                        audioTrack = audioTrack2;
                        break;
                    }
                }
                // If no track matched, audioTrack is null and the map is queried with a null key.
                // A missing list leaves audioQuality null, and the action is still dispatched.
                List list = (List) map.get(audioTrack);
                AudioQuality audioQuality = null;
                if (list != null) {
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next = it2.next();
                        // A quality matches when c1.k holds between its id and the selection's
                        // o().x.
                        if (c1.k(((AudioQuality) next).id, exoTrackSelection.o().x)) {
                            audioQuality = (AudioQuality) next;
                            break;
                        }
                    }
                }
                // The last argument is true unless c1.k holds between the store's posterState
                // value and the chosen audio quality.
                this.store.dispatch(new SourceAction.UpdateSelectedAudio(this.sourceId, combinedPeriodId, audioTrack, audioQuality, !c1.k(this.store.getSource().posterState.getValue(), audioQuality)));
            }
        }
    }
}
