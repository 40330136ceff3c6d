/*
 * Handles flow values for a SubtitleSelectionTracker, with classId picking the role: 0 reacts to
 * remote ConnectionState, while 1 and 2 take a selected SubtitleTrack through selectSubtitle.
 * Connection changes swap between the tracker's selectedTrackJob and trackListJob. Disconnected
 * builds that job from SubtitleTrackCollector and Connected builds it from
 * SubtitleTrackListCollector. A track value reports a change through emitSubtitleChanged and then
 * overwrites the tracker's selectedTrack, so the old value has to be read before that write.
 */
package app.emit;

import ag.c1;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.facebook.react.uimanager.d0_2;

public final class SubtitleTrackCollector2 implements ip.i_2 {
    public final int classId;
    public final com.bitmovin.player.core.subtitles.SubtitleSelectionTracker tracker;

    public SubtitleTrackCollector2(com.bitmovin.player.core.subtitles.SubtitleSelectionTracker tracker, int classId) {
        this.classId = classId;
        this.tracker = tracker;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.classId) {
            case 0:
                // Each state cancels the other state's job before launching its own.
                com.bitmovin.player.core.remote.ConnectionState connectionState = (com.bitmovin.player.core.remote.ConnectionState) obj;
                // States other than Disconnected and Connected map to 0, which matches no case, so
                // both jobs are left as they are.
                switch (connectionState == com.bitmovin.player.core.remote.ConnectionState.Disconnected ? 1 : connectionState == com.bitmovin.player.core.remote.ConnectionState.Connected ? 2 : 0) {
                    case 1:
                        com.bitmovin.player.core.subtitles.SubtitleSelectionTracker subtitleSelectionTracker = this.tracker;
                        kotlinx.coroutines.Job oldJob = subtitleSelectionTracker.trackListJob;
                        if (oldJob != null) {
                            oldJob.cancel(null);
                        }
                        subtitleSelectionTracker.selectedTrackJob = d0_2.E(subtitleSelectionTracker.scope, null, null, new SubtitleTrackCollector(subtitleSelectionTracker, null), 3);
                        break;
                    case 2:
                        com.bitmovin.player.core.subtitles.SubtitleSelectionTracker subtitleSelectionTracker2 = this.tracker;
                        kotlinx.coroutines.Job oldJob2 = subtitleSelectionTracker2.selectedTrackJob;
                        if (oldJob2 != null) {
                            oldJob2.cancel(null);
                        }
                        subtitleSelectionTracker2.trackListJob = d0_2.E(subtitleSelectionTracker2.scope, null, null, new SubtitleTrackListCollector(subtitleSelectionTracker2, null), 3);
                        break;
                }
                return jo.u_2.a;
            case 1:
                return selectSubtitle((SubtitleTrack) obj);
            // Every classId other than 0 and 1 lands here, and selectSubtitle's default branch
            // treats all of them the same way.
            default:
                return selectSubtitle((SubtitleTrack) obj);
        }
    }

    public final Object selectSubtitle(SubtitleTrack track) {
        switch (this.classId) {
            case 1:
                // checkCea608Availability runs only when c1.k returns false for the new track and
                // previousTrack; previousTrack is updated at the end of this branch.
                if (!c1.k(track, this.tracker.previousTrack)) {
                    this.tracker.trackSelector.checkCea608Availability();
                }
                com.bitmovin.player.core.subtitles.SubtitleSelectionTracker subtitleSelectionTracker = this.tracker;
                SubtitleTrack subtitleTrack = subtitleSelectionTracker.selectedTrack;
                // Forced tracks are hidden from the change event, since a forced old or new track
                // is reported as null. For example, switching from a forced track to track B
                // reports (null, B).
                SubtitleTrack previousTrack = (subtitleTrack == null || subtitleTrack.isForced) ? null : subtitleTrack;
                SubtitleTrack nextTrack = (track != null && !track.isForced) ? track : null;
                subtitleSelectionTracker.emitSubtitleChanged(previousTrack, nextTrack);
                this.tracker.selectedTrack = track;
                this.tracker.previousTrack = track;
                break;
            default:
                com.bitmovin.player.core.subtitles.SubtitleSelectionTracker subtitleSelectionTracker2 = this.tracker;
                // This branch reports the raw old and new tracks whether or not they are forced,
                // and it leaves previousTrack untouched.
                subtitleSelectionTracker2.emitSubtitleChanged(subtitleSelectionTracker2.selectedTrack, track);
                this.tracker.selectedTrack = track;
                break;
        }
        return jo.u_2.a;
    }
}
