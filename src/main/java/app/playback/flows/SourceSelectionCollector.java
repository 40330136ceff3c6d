package app.playback.flows;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.b1.n$a$a$c;
import com.facebook.react.uimanager.d0_2;

import fp.g1_2;

import ip.i_2;

import jo.u_2;

/**
 * Variant 0 swaps jobs on connection state. Variants 1 and 2 feed track info through g and then
 * store it in c0.
 */
public final class SourceSelectionCollector implements i_2 {
    public final int variant;
    public final com.bitmovin.player.core.b1.n_2 tracker;

    public SourceSelectionCollector(com.bitmovin.player.core.b1.n_2 audioTrackTracker, int variant) {
        this.variant = variant;
        this.tracker = audioTrackTracker;
    }

    @Override
    public final Object emit(Object obj, no.d continuation) {
        u_2 unit = u_2.a;
        com.bitmovin.player.core.s.a_2 trackInfo = null;
        com.bitmovin.player.core.b1.n_2 audioTrackTracker = this.tracker;
        switch (this.variant) {
            case 0:
                com.bitmovin.player.core.r.a_2 connectionState = (com.bitmovin.player.core.r.a_2) obj;
                // Ordinals other than 1 and 2 change nothing.
                int i2 = n$a$a$c.$SwitchMap$com$bitmovin$player$core$r$a_2[connectionState.ordinal()];
                switch (i2) {
                    case 1:
                        g1_2 deferred = audioTrackTracker.Z;
                        if (deferred != null) {
                            deferred.a(null);
                        }
                        // Z is given a(null) before a new job is stored in Y. Case 2 does the
                        // reverse.
                        audioTrackTracker.Y = d0_2.E(audioTrackTracker.X, null, null, new CommentTextAction(audioTrackTracker, null), 3);
                        break;
                    case 2:
                        g1_2 deferred2 = audioTrackTracker.Y;
                        if (deferred2 != null) {
                            deferred2.a(null);
                        }
                        audioTrackTracker.Z = d0_2.E(audioTrackTracker.X, null, null, new SessionAction(audioTrackTracker, null), 3);
                        break;
                }
                return unit;
            case 1:
                com.bitmovin.player.core.s.a_2 audioTrackInfo = (com.bitmovin.player.core.s.a_2) obj;
                // g gets the previous c0 and the new info before c0 is overwritten.
                com.bitmovin.player.core.b1.n_2.g(audioTrackTracker, audioTrackTracker.c0, audioTrackInfo);
                audioTrackTracker.c0 = audioTrackInfo;
                return unit;
            default:
                AudioTrack audioTrack = (AudioTrack) obj;
                if (audioTrack != null) {
                    // A null AudioTrack gives null info, and g then receives null as the new
                    // value.
                    trackInfo = new com.bitmovin.player.core.s.a_2(audioTrack, null, true);
                }
                com.bitmovin.player.core.b1.n_2.g(audioTrackTracker, audioTrackTracker.c0, trackInfo);
                audioTrackTracker.c0 = trackInfo;
                return unit;
        }
    }
}
