package com.bitmovin.player.core.store

/**
 * The player's store: the states of the player and its sources, and the player-wide state.
 */
interface BufferStore : StateStore {
    /** The player-wide state. */
    val playerState: SessionState

    /** The player-wide state (the name most callers use). */
    fun getState(): SessionState = playerState

    /** The state of [type] for [sourceId], or null when there is none. */
    fun <T : State> getStateOrNull(sourceId: String?, type: kotlin.reflect.KClass<T>): T? =
        findState(sourceId, type)

    /** Whether the engine may load (read by the buffer controller). */
    fun getLoadingState(): BufferLoadingState = playerState.loadingState()

    /** The buffer levels of the session state (read by the buffer controller). */
    fun getBufferLevels(): BufferLevels = playerState.bufferLevels()
}
