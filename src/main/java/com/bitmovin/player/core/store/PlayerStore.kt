package com.bitmovin.player.core.store

/**
 * A store for the player state, backed by a [StateStore].
 */
internal class PlayerStore(
    private val store: StateStore,
    playerState: SessionState,
) : BufferStore, StateStore by store {
    /**
     * @see SessionState
     */
    override val playerState: SessionState
        get() = store.selectState(null, SessionState::class) as SessionState

    /**
     * Seeds the store at construction so the playerState lookup has an entry.
     */
    init {
        // Stores the initial player state.
        setState(playerState)
    }
}
