package com.bitmovin.player.api.media.subtitle;

/** Tells whether a subtitle track is a forced one. */
public interface ForcedSubtitleCallback {
    boolean isForced(SubtitleTrack subtitleTrack);
}
