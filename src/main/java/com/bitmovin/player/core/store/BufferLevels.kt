package com.bitmovin.player.core.store

import com.bitmovin.player.core.remote.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/*
 * What the buffer controller (buffer.BufferController) reads from the store.
 * Both are views of the player-wide session state (SourceStateReducer), which holds and reduces the levels.
 */

/** A state read through [transform] of another: its value now, and its flow. */
class DerivedState<S, T>(private val source: ReadableState<S>, private val transform: (S) -> T) {
    fun getValue(): T = transform(source.value)

    val flow: Flow<T> get() = source.flow.map(transform).distinctUntilChanged()
}

/** Whether the local engine may load: not while the player is connected to a remote (cast) device. */
class BufferLoadingState(@JvmField val loadingEnabled: DerivedState<ConnectionState, Boolean>)

/**
 * The buffer levels in seconds: [targetBufferLevel] the startup threshold, [maxBufferLevel] the restart threshold,
 * [forwardTargetLevel] and [backwardTargetLevel] the targets the buffer API sets (SetForward/BackwardTargetBufferLevel).
 */
class BufferLevels(
    @JvmField val targetBufferLevel: ReadableState<Double>,
    @JvmField val maxBufferLevel: ReadableState<Double>,
    @JvmField val forwardTargetLevel: ReadableState<Double>,
    @JvmField val backwardTargetLevel: ReadableState<Double>,
)

@Suppress("UNCHECKED_CAST")
internal fun SessionState.bufferLevels() = BufferLevels(
    lowBufferWatermark as ReadableState<Double>, highBufferWatermark as ReadableState<Double>,
    bufferLevel as ReadableState<Double>, playbackSpeed as ReadableState<Double>,
)

internal fun SessionState.loadingState() =
    BufferLoadingState(DerivedState(connectionState) { it != ConnectionState.Connected })
