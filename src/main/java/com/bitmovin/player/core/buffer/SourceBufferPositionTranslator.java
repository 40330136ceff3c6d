/*
 * Converts an ExoPlayerInfo snapshot into source-relative times in seconds, or null when no time
 * is known.
 */
package com.bitmovin.player.core.buffer;

public interface SourceBufferPositionTranslator {
    Double getCurrentPosition(String activeSourceId, ExoPlayerInfo exoPlayerInfo);

    Double getBufferStart(String activeSourceId, ExoPlayerInfo exoPlayerInfo);

    Double getBufferEnd(String activeSourceId, ExoPlayerInfo exoPlayerInfo);

    Double getPlaybackPosition(String activeSourceId, ExoPlayerInfo exoPlayerInfo);
}
