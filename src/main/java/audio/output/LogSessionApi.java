/*
 * Tags an AudioTrack with the player's LogSessionId unless that id is LOG_SESSION_ID_NONE, in
 * which case the track is left untouched.
 */
package audio.output;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;

import app.player.events.LogSessionIdHolder;

import com.bitmovin.media3.exoplayer.analytics.PlayerId;

public abstract class LogSessionApi {
    @DoNotInline
    public static void setLogSessionId(AudioTrack audioTrack, PlayerId playerId) {
        LogSessionIdHolder logSessionIdHolder = playerId.a;
        // A null holder throws NullPointerException here, before the track is changed.
        logSessionIdHolder.getClass();
        LogSessionId logSessionId = logSessionIdHolder.logSessionId;
        if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            audioTrack.setLogSessionId(logSessionId);
        }
    }
}
