/*
 * Empty abstract class with no members that can only be subclassed.
 */
package com.bitmovin.player.core.playback;

public abstract class PlaybackBase {}
