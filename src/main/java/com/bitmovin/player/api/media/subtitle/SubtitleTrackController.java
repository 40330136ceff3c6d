package com.bitmovin.player.api.media.subtitle;

/** Selects subtitle tracks of a source. */
public interface SubtitleTrackController {
}
