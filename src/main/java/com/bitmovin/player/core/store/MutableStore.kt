package com.bitmovin.player.core.store

/**
 * The player's store with the playback state (active source, playback, time) beside the
 * player-wide state. Written for this build from its callers.
 */
interface MutableStore : BufferStore {
    /** The playback state. */
    val playbackState: SourceMetadataSnapshot
}
