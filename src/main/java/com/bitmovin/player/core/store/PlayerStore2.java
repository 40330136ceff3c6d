package com.bitmovin.player.core.store;

public interface PlayerStore2 extends BufferStore {
    /**
     * Adds access to the SourceMetadataSnapshot on top of the BufferStore members.
     */
    SourceMetadataSnapshot getPlaybackState();
}
