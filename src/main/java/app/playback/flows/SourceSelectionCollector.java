/*
 * Collects flow values for an AudioTrackTracker, with variant choosing the value type. Variant 0
 * takes ConnectionState and swaps between audioTrackJob and audioQualityJob. Variant 1 takes
 * AudioTrackInfo, and any other variant takes an AudioTrack that it wraps into one. Both track
 * variants pass old and new info to emitAudioChanges, then store the new info in currentQuality.
 */
package app.playback.flows;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.facebook.react.uimanager.d0_2;

import ip.i_2;

import jo.u_2;

public final class SourceSelectionCollector implements i_2 {
    public final int variant;
    public final com.bitmovin.player.core.ads.breaks.AudioTrackTracker tracker;

    public SourceSelectionCollector(com.bitmovin.player.core.ads.breaks.AudioTrackTracker audioTrackTracker, int variant) {
        this.variant = variant;
        this.tracker = audioTrackTracker;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object unit = u_2.a;
        // Stays null when the AudioTrack branch receives null, so currentQuality is then cleared.
        com.bitmovin.player.core.track.AudioTrackInfo trackInfo = null;
        com.bitmovin.player.core.ads.breaks.AudioTrackTracker audioTrackTracker = this.tracker;
        switch (this.variant) {
            case 0:
                com.bitmovin.player.core.remote.ConnectionState connectionState = (com.bitmovin.player.core.remote.ConnectionState) obj;
                // Disconnected gives 1, Connected gives 2 and anything else gives 0, which matches
                // no case and changes no job.
                int i2 = connectionState == com.bitmovin.player.core.remote.ConnectionState.Disconnected ? 1 : connectionState == com.bitmovin.player.core.remote.ConnectionState.Connected ? 2 : 0;
                switch (i2) {
                    case 1:
                        // Disconnected cancels audioTrackJob and stores the d0_2.E result for
                        // CommentTextAction in audioQualityJob. Connected does the reverse with
                        // SessionAction.
                        kotlinx.coroutines.Job deferred = audioTrackTracker.audioTrackJob;
                        if (deferred != null) {
                            deferred.cancel(null);
                        }
                        audioTrackTracker.audioQualityJob = d0_2.E(audioTrackTracker.scope, null, null, new CommentTextAction(audioTrackTracker, null), 3);
                        break;
                    case 2:
                        kotlinx.coroutines.Job deferred2 = audioTrackTracker.audioQualityJob;
                        if (deferred2 != null) {
                            deferred2.cancel(null);
                        }
                        audioTrackTracker.audioTrackJob = d0_2.E(audioTrackTracker.scope, null, null, new SessionAction(audioTrackTracker, null), 3);
                        break;
                }
                return unit;
            case 1:
                com.bitmovin.player.core.track.AudioTrackInfo audioTrackInfo = (com.bitmovin.player.core.track.AudioTrackInfo) obj;
                // The old currentQuality is read as the first argument, so the field must be
                // written only after this call.
                audioTrackTracker.emitAudioChanges(audioTrackTracker.currentQuality, audioTrackInfo);
                audioTrackTracker.currentQuality = audioTrackInfo;
                return unit;
            default:
                AudioTrack audioTrack = (AudioTrack) obj;
                if (audioTrack != null) {
                    // Built with the track, null and true, so both track variants give
                    // emitAudioChanges the same type.
                    trackInfo = new com.bitmovin.player.core.track.AudioTrackInfo(audioTrack, null, true);
                }
                audioTrackTracker.emitAudioChanges(audioTrackTracker.currentQuality, trackInfo);
                audioTrackTracker.currentQuality = trackInfo;
                return unit;
        }
    }
}
