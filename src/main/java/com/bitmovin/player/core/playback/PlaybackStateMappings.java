/*
 * Abstract and memberless, so it has no direct instances.
 */
package com.bitmovin.player.core.playback;

public abstract class PlaybackStateMappings {
}
