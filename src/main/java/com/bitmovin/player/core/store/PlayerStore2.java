/*
 * Mutable store that also hands out a SourceMetadataSnapshot through getPlaybackState.
 */
package com.bitmovin.player.core.store;

public interface PlayerStore2 extends MutableStore {
    SourceMetadataSnapshot getPlaybackState();
}
