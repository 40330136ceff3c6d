package com.bitmovin.player.core.store

/**
 * A store for the playback state, backed by a [BufferStore].
 */
internal class PlaybackStore(
    private val store: BufferStore,
    playbackState: SourceMetadataSnapshot,
) : PlayerStore2, BufferStore by store {
    /**
     * @see SourceMetadataSnapshot
     */
    override val playbackState: SourceMetadataSnapshot
        get() = store.selectState(null, SourceMetadataSnapshot::class) as SourceMetadataSnapshot

    /**
     * @see SessionState
     */
    override val playerState: SessionState
        get() = store.playerState

    /**
     * Runs at construction, so the first read of playbackState finds a snapshot under the null id.
     */
    init {
        // Stores the initial playback state.
        setState(playbackState)
    }
}
