package app.emit;

import com.bitmovin.player.core.d1.a$a$a$c;
import com.facebook.react.uimanager.d0_2;

import fp.g1_2;

import java.util.List;

/**
 * Collector whose role depends on classId: 0 reacts to a state enum by swapping jobs; 1 and any
 * other id apply an emitted track list to the tracker.
 */
public final class TrackListCollector implements ip.i_2 {
    public final int classId;
    public final com.bitmovin.player.core.d1.a_2 tracker;

    public TrackListCollector(com.bitmovin.player.core.d1.a_2 tracker, int classId) {
        this.classId = classId;
        this.tracker = tracker;
    }

    @Override
    public final Object emit(Object obj, no.d continuation) {
        switch (this.classId) {
            case 0:
                // Each state cancels the other state's job before launching its own.
                switch (a$a$a$c.$SwitchMap$com$bitmovin$player$core$r$a_2[((com.bitmovin.player.core.r.a_2) obj).ordinal()]) {
                    case 1:
                        com.bitmovin.player.core.d1.a_2 subtitleTrackListTracker = this.tracker;
                        g1_2 oldJob = subtitleTrackListTracker.c0;
                        if (oldJob != null) {
                            oldJob.a(null);
                        }
                        // The new job goes into d0, the field case 2 cancels, so each case only
                        // stops jobs the other case started.
                        subtitleTrackListTracker.d0 = d0_2.E(subtitleTrackListTracker.X, null, null, new PlayerResumeJob(subtitleTrackListTracker, null), 3);
                        break;
                    case 2:
                        com.bitmovin.player.core.d1.a_2 subtitleTrackListTracker2 = this.tracker;
                        g1_2 oldJob2 = subtitleTrackListTracker2.d0;
                        if (oldJob2 != null) {
                            oldJob2.a(null);
                        }
                        subtitleTrackListTracker2.c0 = d0_2.E(subtitleTrackListTracker2.X, null, null, new SubtitleTracksCollector(subtitleTrackListTracker2, null), 3);
                        break;
                }
                // Enum values mapped to neither 1 nor 2 leave both jobs as they are.
                return jo.u_2.a;
            case 1:
                return applyTracks((List) obj);
            default:
                return applyTracks((List) obj);
        }
    }

    /**
     * Id 1 stores the list in Y and resets Z to ko.r_2.x; every other id does the reverse.
     */
    public final jo.u_2 applyTracks(List tracks) {
        switch (this.classId) {
            case 1:
                // g runs before Y and Z are reassigned, so it still sees the previous lists.
                com.bitmovin.player.core.d1.a_2.g(this.tracker, tracks);
                this.tracker.Y = tracks;
                this.tracker.Z = ko.r_2.x;
                break;
            default:
                com.bitmovin.player.core.d1.a_2.g(this.tracker, tracks);
                this.tracker.Y = ko.r_2.x;
                this.tracker.Z = tracks;
                break;
        }
        return jo.u_2.a;
    }
}
