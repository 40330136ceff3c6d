/*
 * Reacts to flow values for a CastStateTracker. Variant 0 takes the selected AudioTrack. Unless
 * c1.k returns true for it and currentAudioTrack, it sends the track's id, or null for no track,
 * to the cast messaging service. Any other variant takes a String and replaces stateJob with a new
 * job built from a MutableStore for that string.
 */
package app.playback.flows;

import ag.c1;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.facebook.react.uimanager.d0_2;

import ip.i_2;

import jo.u_2;

public final class AudioTrackSelector implements i_2 {
    public final com.bitmovin.player.core.ads.breaks.CastStateTracker tracker;
    public final int variant;

    public AudioTrackSelector(com.bitmovin.player.core.ads.breaks.CastStateTracker castStateTracker, int variant) {
        this.variant = variant;
        this.tracker = castStateTracker;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object unit = u_2.a;
        com.bitmovin.player.core.ads.breaks.CastStateTracker castStateTracker = this.tracker;
        switch (this.variant) {
            case 0:
                Track audioTrack = (AudioTrack) obj;
                if (!c1.k(audioTrack, castStateTracker.currentAudioTrack)) {
                    String audioId = audioTrack != null ? audioTrack.getId() : null;
                    // currentAudioTrack is not updated here; only setAudio is called.
                    castStateTracker.castMessagingService.setAudio(audioId);
                }
                return unit;
            default:
                String str = (String) obj;
                kotlinx.coroutines.Job deferred = castStateTracker.stateJob;
                // A null stateJob is skipped. Otherwise the old job is cancelled before the new
                // one is stored.
                if (deferred != null) {
                    deferred.cancel(null);
                }
                castStateTracker.stateJob = d0_2.E(castStateTracker.scope, null, null, new MutableStore(castStateTracker, str, null), 3);
                return unit;
        }
    }
}
