/*
 * Reports remote media errors as RemotePlaybackFailed warnings and rebuilds the receiver's track
 * lists. e and f both return at once if the session manager is disposed; otherwise they pass the
 * current remote media client to the playlist state aggregator. f then converts each Google Cast
 * MediaTrack into audio and subtitle tracks, dispatches both lists, picks the active tracks,
 * updates the manager's player state and dispatches that state.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Iterator;

public final class CastSessionManagerCallback extends pc.i_2 {
    public final CastSessionManager sessionManager;

    public CastSessionManagerCallback(CastSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void b(MediaError error) {
        // The warning text embeds the error's Y, x and X fields, and m0 is applied to the whole
        // multi-line string before it is emitted.
        this.sessionManager.getPublicEventEmitter().emit(
                new PlayerEvent.Warning(
                        PlayerWarningCode.RemotePlaybackFailed,
                        ag.z0.m0("\n        A media error occurred on the connected cast-compatible device:\n        Reason: " + error.Y + "\n        Type: " + error.x + "\n        Detailed error code: " + error.X + "\n\n        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.\n        ")
                )
        );
    }

    @Override
    public final void e() {
        CastSessionManager sessionManager = this.sessionManager;
        // Once disposed, late callbacks touch neither the aggregator nor the client.
        if (sessionManager.disposed) {
            return;
        }
        sessionManager.getPlaylistStateAggregator().onRemoteMediaClientChanged(CastContextExtensions.getRemoteMediaClient(sessionManager.getCastContext()));
    }

    @Override
    public final void f() {
        CastSessionManager sessionManager = this.sessionManager;
        if (sessionManager.disposed) {
            return;
        }
        pc.m_2 remoteMediaClient = CastContextExtensions.getRemoteMediaClient(sessionManager.getCastContext());
        sessionManager.getPlaylistStateAggregator().onRemoteMediaClientChanged(remoteMediaClient);
        // Without a client the aggregator still receives null, but no track or state events are
        // sent.
        if (remoteMediaClient == null) {
            return;
        }
        Iterable audioTracks = CastMediaTracks.getAudioTracks(remoteMediaClient.g());
        ArrayList audioTrackAny = new ArrayList(ko.m_2.g0(audioTracks, 10));
        Iterator it = audioTracks.iterator();
        // This loop builds the audio list; when the iterator is exhausted, that branch dispatches
        // the audio, builds and dispatches the subtitles, updates the state and returns, so
        // everything after the audio runs in the loop's final pass.
        while (true) {
            boolean hasNext = it.hasNext();
            java.util.List emptyList = ko.r_2.x;
            com.bitmovin.player.core.events.CastEventListener castEventListener = sessionManager.getEventEmitter();
            if (!hasNext) {
                castEventListener.dispatchCastEvent(new PrivateCastEvent.GetAvailableAudio((AudioTrack[]) audioTrackAny.toArray(new AudioTrack[0])));
                Iterable n = CastMediaTracks.getSubtitleTracks(remoteMediaClient.g());
                ArrayList m = new ArrayList(ko.m_2.g0(n, 10));
                Iterator it3 = n.iterator();
                while (it3.hasNext()) {
                    MediaTrack mediaTrack = (MediaTrack) it3.next();
                    ag.c1.r(mediaTrack);
                    String id = mediaTrack.X;
                    String label = mediaTrack.Y;
                    long j = mediaTrack.x;
                    String name = mediaTrack.Z;
                    // The label falls back from Z to c0 and then to the numeric x, e.g. a track
                    // with Z and c0 both null and x = 3 gets the label "3".
                    String str = (name != null || (name = mediaTrack.c0) != null) ? name : String.valueOf(j);
                    String valueOf = String.valueOf(j);
                    String language = mediaTrack.c0;
                    m.add(new SubtitleTrack(id, label, str, valueOf, language, emptyList, false, false));
                }
                castEventListener.dispatchCastEvent(new PrivateCastEvent.GetAvailableSubtitles((SubtitleTrack[]) m.toArray(new SubtitleTrack[0])));
                // The active track is searched in the list just built; when none is found the off
                // track is passed instead, while the audio result gets no such fallback.
                SubtitleTrack activeSubtitleTrack = (SubtitleTrack) CastMediaTracks.findActiveTrack(remoteMediaClient.g(), m);
                sessionManager.updatePlayerState(remoteMediaClient, null, activeSubtitleTrack == null ? com.bitmovin.player.core.subtitles.SubtitleDefaults.offTrack : activeSubtitleTrack, (AudioTrack) CastMediaTracks.findActiveTrack(remoteMediaClient.g(), audioTrackAny));
                // Read after updatePlayerState, so it holds whatever that call left in the field.
                PlayerState playerState = sessionManager.playerState;
                castEventListener.dispatchCastEvent(new PrivateCastEvent.PlayerState(playerState));
                return;
            }
            MediaTrack track = (MediaTrack) it.next();
            ag.c1.r(track);
            String id = track.X;
            long j2 = track.x;
            String name = track.Z;
            // Audio labels use the same fallback from Z to c0 to x as the subtitle labels.
            String str2 = (name != null || (name = track.c0) != null) ? name : String.valueOf(j2);
            String valueOf = String.valueOf(j2);
            String language = track.c0;
            audioTrackAny.add(new AudioTrack(id, str2, valueOf, false, language, emptyList));
        }
    }
}
