/*
 * Handles flow values for a SubtitleTrackListTracker, with classId choosing the role: 0 reacts to
 * ConnectionState, and any other value passes a track list to applyTracks. On Disconnected it
 * cancels trackListJob and stores a PlayerResumeJob-based job in trackChangeJob. On Connected it
 * cancels trackChangeJob and stores a SubtitleTracksCollector-based job in trackListJob.
 * applyTracks notifies the tracker, then records the list in one of two fields while clearing the
 * other.
 */
package app.emit;

import com.facebook.react.uimanager.d0_2;

import java.util.List;

public final class TrackListCollector implements ip.i_2 {
    public final int classId;
    public final com.bitmovin.player.core.subtitles.SubtitleTrackListTracker tracker;

    public TrackListCollector(com.bitmovin.player.core.subtitles.SubtitleTrackListTracker tracker, int classId) {
        this.classId = classId;
        this.tracker = tracker;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.classId) {
            case 0:
                // Each state cancels the other state's job before launching its own.
                com.bitmovin.player.core.remote.ConnectionState connectionState = (com.bitmovin.player.core.remote.ConnectionState) obj;
                // Any state besides Disconnected and Connected maps to 0 and leaves both jobs
                // untouched.
                switch (connectionState == com.bitmovin.player.core.remote.ConnectionState.Disconnected ? 1 : connectionState == com.bitmovin.player.core.remote.ConnectionState.Connected ? 2 : 0) {
                    case 1:
                        com.bitmovin.player.core.subtitles.SubtitleTrackListTracker subtitleTrackListTracker = this.tracker;
                        kotlinx.coroutines.Job oldJob = subtitleTrackListTracker.trackListJob;
                        if (oldJob != null) {
                            oldJob.cancel(null);
                        }
                        subtitleTrackListTracker.trackChangeJob = d0_2.E(subtitleTrackListTracker.scope, null, null, new PlayerResumeJob(subtitleTrackListTracker, null), 3);
                        break;
                    case 2:
                        com.bitmovin.player.core.subtitles.SubtitleTrackListTracker subtitleTrackListTracker2 = this.tracker;
                        kotlinx.coroutines.Job oldJob2 = subtitleTrackListTracker2.trackChangeJob;
                        if (oldJob2 != null) {
                            oldJob2.cancel(null);
                        }
                        subtitleTrackListTracker2.trackListJob = d0_2.E(subtitleTrackListTracker2.scope, null, null, new SubtitleTracksCollector(subtitleTrackListTracker2, null), 3);
                        break;
                }
                return jo.u_2.a;
            case 1:
                return applyTracks((List) obj);
            default:
                return applyTracks((List) obj);
        }
    }

    public final Object applyTracks(List tracks) {
        switch (this.classId) {
            // classId 1 keeps the list in currentTracks and empties previousTracks, and every
            // other classId does the reverse. As a result, at most one of the two fields is
            // non-empty after a call.
            case 1:
                // onTracksChanged runs before the fields are rewritten, so it still sees the lists
                // left by the previous call.
                this.tracker.onTracksChanged(tracks);
                this.tracker.currentTracks = tracks;
                this.tracker.previousTracks = kotlin.collections.CollectionsKt.emptyList();
                break;
            default:
                this.tracker.onTracksChanged(tracks);
                this.tracker.currentTracks = kotlin.collections.CollectionsKt.emptyList();
                this.tracker.previousTracks = tracks;
                break;
        }
        return jo.u_2.a;
    }
}
