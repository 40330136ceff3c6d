/*
 * Reacts to flow values for a CastSubtitleObserver, with classId choosing the branch. Branch 0
 * takes a SubtitleTrack and passes its id to the cast messaging service. Any other classId takes a
 * subtitle string and replaces the observer's castStateJob. Both branches read and write the
 * shared observer rather than holding state of their own.
 */
package app.emit;

import ag.c1;

import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.facebook.react.uimanager.d0_2;

public final class SubtitleSelector implements ip.i_2 {
    public final int classId;
    public final com.bitmovin.player.core.subtitles.CastSubtitleObserver observer;

    public SubtitleSelector(com.bitmovin.player.core.subtitles.CastSubtitleObserver observer, int classId) {
        this.classId = classId;
        this.observer = observer;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.classId) {
            case 0:
                String subtitle = null;
                Track subtitleTrack = (SubtitleTrack) obj;
                com.bitmovin.player.core.subtitles.CastSubtitleObserver castSubtitleObserver = this.observer;
                // The message is sent only when c1.k returns false for the new track and the
                // observer's stored subtitleTrack; a null track sends a null subtitle.
                if (!c1.k(subtitleTrack, castSubtitleObserver.subtitleTrack)) {
                    if (subtitleTrack != null) {
                        subtitle = subtitleTrack.getId();
                    }
                    castSubtitleObserver.castMessagingService.setSubtitle(subtitle);
                }
                return jo.u_2.a;
            default:
                String newSubtitle = (String) obj;
                com.bitmovin.player.core.subtitles.CastSubtitleObserver castSubtitleObserver2 = this.observer;
                kotlinx.coroutines.Job oldJob = castSubtitleObserver2.castStateJob;
                // The previous job is cancelled before the new one is stored, so castStateJob
                // holds only the job built for the latest string.
                if (oldJob != null) {
                    oldJob.cancel(null);
                }
                castSubtitleObserver2.castStateJob = d0_2.E(castSubtitleObserver2.scope, null, null, new SubtitleUpdateCollector(castSubtitleObserver2, newSubtitle, null), 3);
                return jo.u_2.a;
        }
    }
}
