/*
 * Empty abstract class with no members, meant only for subclassing.
 */
package com.bitmovin.player.core.sources;

public abstract class PlaybackBase {}
