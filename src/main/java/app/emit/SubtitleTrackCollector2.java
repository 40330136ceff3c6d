package app.emit;

import ag.c1;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.d1.q$a$a$c;
import com.facebook.react.uimanager.d0_2;

import fp.g1_2;

/**
 * Collector whose role depends on classId: 0 swaps jobs on a state enum; 1 and any other id handle
 * a selected subtitle track.
 */
public final class SubtitleTrackCollector2 implements ip.i_2 {
    public final int classId;
    public final com.bitmovin.player.core.d1.q_2 tracker;

    public SubtitleTrackCollector2(com.bitmovin.player.core.d1.q_2 tracker, int classId) {
        this.classId = classId;
        this.tracker = tracker;
    }

    @Override
    public final Object emit(Object obj, no.d continuation) {
        switch (this.classId) {
            case 0:
                // Each state cancels the other state's job before launching its own.
                switch (q$a$a$c.$SwitchMap$com$bitmovin$player$core$r$a_2[((com.bitmovin.player.core.r.a_2) obj).ordinal()]) {
                    case 1:
                        com.bitmovin.player.core.d1.q_2 subtitleSelectionTracker = this.tracker;
                        g1_2 oldJob = subtitleSelectionTracker.c0;
                        if (oldJob != null) {
                            oldJob.a(null);
                        }
                        // The new job is stored in Z, which case 2 cancels, while this case
                        // cancels c0.
                        subtitleSelectionTracker.Z = d0_2.E(subtitleSelectionTracker.Y, null, null, new SubtitleTrackCollector(subtitleSelectionTracker, null), 3);
                        break;
                    case 2:
                        com.bitmovin.player.core.d1.q_2 subtitleSelectionTracker2 = this.tracker;
                        g1_2 oldJob2 = subtitleSelectionTracker2.Z;
                        if (oldJob2 != null) {
                            oldJob2.a(null);
                        }
                        subtitleSelectionTracker2.c0 = d0_2.E(subtitleSelectionTracker2.Y, null, null, new SubtitleTrackListCollector(subtitleSelectionTracker2, null), 3);
                        break;
                }
                return jo.u_2.a;
            case 1:
                return selectSubtitle((SubtitleTrack) obj);
            default:
                return selectSubtitle((SubtitleTrack) obj);
        }
    }

    /**
     * Id 1 filters tracks flagged f0 and updates both d0 and e0; other ids pass tracks unfiltered
     * and update only d0.
     */
    public final Object selectSubtitle(SubtitleTrack track) {
        switch (this.classId) {
            case 1:
                if (!c1.k(track, this.tracker.e0)) {
                    // X.d() runs only when the track differs from the last one in e0 under c1.k.
                    this.tracker.X.d();
                }
                com.bitmovin.player.core.d1.q_2 subtitleSelectionTracker = this.tracker;
                SubtitleTrack subtitleTrack = subtitleSelectionTracker.d0;
                // A track with f0 set reaches g as null, both as previous and as next.
                SubtitleTrack previousTrack = (subtitleTrack == null || subtitleTrack.f0) ? null : subtitleTrack;
                SubtitleTrack nextTrack = (track != null && !track.f0) ? track : null;
                com.bitmovin.player.core.d1.q_2.g(subtitleSelectionTracker, previousTrack, nextTrack);
                // d0 and e0 are assigned after g, so g gets the old d0 as previous.
                this.tracker.d0 = track;
                this.tracker.e0 = track;
                break;
            default:
                com.bitmovin.player.core.d1.q_2 subtitleSelectionTracker2 = this.tracker;
                com.bitmovin.player.core.d1.q_2.g(subtitleSelectionTracker2, subtitleSelectionTracker2.d0, track);
                this.tracker.d0 = track;
                break;
        }
        return jo.u_2.a;
    }
}
