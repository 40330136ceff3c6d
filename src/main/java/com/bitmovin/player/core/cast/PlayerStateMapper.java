/*
 * Builds a new PlayerState from an optional media status, deriving playback flags, volume, time,
 * duration and live window values from the status and copying version, quality switch data and the
 * other remaining fields from the previous state. Explicit subtitle and audio tracks and a time
 * override take precedence over the previous state and the status. A null status yields every
 * playback flag false, volume 0, time 0 unless overridden, and null duration, while mute falls
 * back to the previous state.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.casting.PlayerState;
import com.bitmovin.player.core.sources.TimeUnits;
import com.google.android.gms.cast.MediaInfo;

public abstract class PlayerStateMapper {
    public static final PlayerState map(PlayerState state, nc.u_2 mediaStatus, SubtitleTrack subtitleTrack, AudioTrack audioTrack, Double timeOverride) {
        boolean hasStatus = mediaStatus != null;
        // Each flag compares the status field Z with a fixed number; isPlayingOrStalled holds when
        // Z is 2 or 4, the union of isPlaying and isStalled.
        boolean isPaused = mediaStatus != null && mediaStatus.Z == 3;
        boolean isPlaying = mediaStatus != null && mediaStatus.Z == 2;
        boolean isPlayingOrStalled = (mediaStatus != null && mediaStatus.Z == 2) || (mediaStatus != null && mediaStatus.Z == 4);
        boolean isStalled = mediaStatus != null && mediaStatus.Z == 4;
        // isFinished also needs c0 equal to 1, so Z equal to 1 alone does not count as finished.
        boolean isFinished = mediaStatus != null && mediaStatus.Z == 1 && mediaStatus.c0 == 1;
        boolean isMuted = mediaStatus != null ? mediaStatus.g0 : state.f;

        boolean isLive;
        // When CastMediaTracks.isLive holds, isLive is true unless the seekable range r0 exists
        // with its Y flag set.
        if (CastMediaTracks.isLive(mediaStatus)) {
            nc.l seekableRange;
            isLive = !(mediaStatus != null && (seekableRange = mediaStatus.r0) != null && seekableRange.Y);
        } else {
            isLive = false;
        }

        // f0 is scaled by 100 and truncated toward zero, so 0.755 gives 75 and 0.999 gives 99.
        int volume = mediaStatus != null ? (int) (mediaStatus.f0 * 100) : 0;

        // a finished item keeps the last known time of the given state
        double time;
        if (isFinished) {
            Double lastTime = state.k;
            time = lastTime != null ? lastTime : 0.0d;
        } else if (timeOverride != null) {
            time = timeOverride;
        } else if (mediaStatus != null) {
            time = TimeUnits.microsToSeconds(mediaStatus.d0);
        } else {
            time = 0.0d;
        }

        // Duration is infinite when isLive, the range length y minus x when the status passes
        // CastMediaTracks.isLive but the range has its Y flag set, or the media info's Z
        // otherwise, where -1 leaves it null.
        Double duration = null;
        if (isLive) {
            duration = Double.POSITIVE_INFINITY;
        } else if (CastMediaTracks.isLive(mediaStatus)) {
            // live stream with a flagged seekable range: the range's length
            nc.l seekableRange = mediaStatus != null ? mediaStatus.r0 : null;
            if (seekableRange != null) {
                duration = TimeUnits.microsToSeconds(seekableRange.y - seekableRange.x);
            }
        } else {
            MediaInfo mediaInfo = mediaStatus != null ? mediaStatus.x : null;
            if (mediaInfo != null) {
                long streamDuration = mediaInfo.Z;
                if (streamDuration != -1L) {
                    duration = TimeUnits.microsToSeconds(streamDuration);
                }
            }
        }

        // offsets relative to the end of the seekable range, never positive
        double liveWindowStart = 0.0d;
        if (CastMediaTracks.isLive(mediaStatus) && mediaStatus != null) {
            nc.l seekableRange = mediaStatus.r0;
            if (seekableRange != null) {
                // With x at 10,000,000 and y at 70,000,000 the offset is -60,000,000 before
                // conversion; a range whose x lies after y gives 0.
                long offset = seekableRange.x - seekableRange.y;
                liveWindowStart = TimeUnits.microsToSeconds(offset > 0L ? 0L : offset);
            }
        }
        double liveLag = 0.0d;
        if (CastMediaTracks.isLive(mediaStatus) && mediaStatus != null) {
            nc.l seekableRange = mediaStatus.r0;
            if (seekableRange != null) {
                // Lag is position d0 minus range end y: d0 at 65,000,000 and y at 70,000,000 give
                // -5,000,000 before conversion, and a position past the end gives 0.
                long offset = mediaStatus.d0 - seekableRange.y;
                liveLag = TimeUnits.microsToSeconds(offset > 0L ? 0L : offset);
            }
        }

        // Null track arguments fall back to the previous state's tracks; non-null ones replace
        // them.
        SubtitleTrack subtitleTrack2 = subtitleTrack == null ? state.u : subtitleTrack;
        AudioTrack audioTrack2 = audioTrack == null ? state.v : audioTrack;
        // The remaining fields are copied unchanged, and the constructor takes every value by
        // position, so this call's order must match PlayerState's parameter order.
        String version = state.l;
        int stateM = state.m;
        double stateN = state.n;
        VideoQuality qualitySwitchFromVideo = state.q;
        AudioQuality qualitySwitchFromAudio = state.r;
        VideoQuality qualitySwitchToVideo = state.s;
        AudioQuality qualitySwitchToAudio = state.t;
        return new PlayerState(hasStatus, isPaused, isPlaying, isPlayingOrStalled, isFinished, isMuted, isStalled, isLive, volume, time, duration, version, stateM, stateN, liveWindowStart, liveLag, qualitySwitchFromVideo, qualitySwitchFromAudio, qualitySwitchToVideo, qualitySwitchToAudio, subtitleTrack2, audioTrack2);
    }
}
