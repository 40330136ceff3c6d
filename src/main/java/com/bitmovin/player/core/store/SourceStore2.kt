package com.bitmovin.player.core.store

/**
 * The store as one source sees it: its own state beside the playback and player-wide state.
 */
interface SourceStore2 : MutableStore {
    /** The state of this source. */
    val source: SourceState

    /** The same state under the name the Java callers use. */
    val sourceState: SourceState
        get() = source
}
