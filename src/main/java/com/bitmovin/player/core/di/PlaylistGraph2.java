/*
 * Extends PlayerGraph with only an empty nested Marker interface.
 */
package com.bitmovin.player.core.di;

public interface PlaylistGraph2 extends PlayerGraph {
    public interface Marker {}
}
