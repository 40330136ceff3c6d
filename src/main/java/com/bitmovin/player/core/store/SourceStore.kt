package com.bitmovin.player.core.store

/**
 * A store for the state of a single source, backed by a [MutableStore].
 * @see SourceState
 * @see SessionState
 * @see SourceMetadataSnapshot
 */
internal class SourceStore(
    private val store: MutableStore,
    sourceState: SourceState,
) : SourceStore2, MutableStore by store {
    /**
     * Checked at construction, since source is looked up by this id on every read.
     */
    val sourceId = sourceState.sourceId
        ?: throw IllegalArgumentException("SourceState.id must not be null")

    /**
     * Reads through the store each time, so it reflects later updates for this id.
     */
    override val source: SourceState
        get() = store.selectState(sourceId, SourceState::class) as SourceState

    override val playbackState: SourceMetadataSnapshot
        get() = store.playbackState

    override val playerState: SessionState
        get() = store.playerState

    init {
        // Stores the initial source state.
        setState(sourceState)
    }
}
