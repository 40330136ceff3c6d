package com.bitmovin.player.core.store

/**
 * The player's store with the playback state (active source, playback, time) beside the
 * player-wide state.
 */
interface MutableStore : BufferStore {
    /** The playback state. */
    val playbackState: SourceMetadataSnapshot
}
