/*
 * Keeps the store's playback time current by polling either the local or the remote time provider
 * every 25 ms, depending on the store's connection state. A collector launched in init cancels any
 * running poll on each connection state change. It then starts a local poll when Disconnected or a
 * remote poll when Connected, and other states leave no poll running. reset pushes one immediate
 * reading from the matching provider, and dispose cancels the scope together with every job in it.
 */
package com.bitmovin.player.core.livesync

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlayerStore2
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Handles the connection between playback time changes and the store
 * depending on if playing in a remote or local context
 */
internal class PlaybackTimeSynchronizer(
    scopeProvider: ScopeProvider,
    internal val store: PlayerStore2,
    /**
     * Used for local playbackTime queries.
     */
    private val localPlaybackTimeProvider: PlaybackTimeline,
    /**
     * Used for remote playbackTime queries.
     *
     * Can be null. Must only be accessed while connected to a remote session.
     */
    private val remotePlaybackTimeProvider: PlaybackTimeline?,
) : PlaybackTimeTranslator {

    /**
     * At most one of these two jobs runs at a time, because both are cancelled before a new one is
     * launched.
     */
    internal var playbackSourceProvider: Job? = null
    internal var remoteSourceProvider: Job? = null

    internal val scope = scopeProvider.createScope(null)

    init {
        scope.launch {
            store.state.connectionState.flow.collect {
                // Cancelling first stops a local and a remote poll from writing the store at the
                // same time.
                playbackSourceProvider?.cancel()
                remoteSourceProvider?.cancel()

                when (it) {
                    ConnectionState.Disconnected -> {
                        playbackSourceProvider = scope.launch {
                            pollLocalTime()
                        }
                    }

                    ConnectionState.Connected -> {
                        remoteSourceProvider = scope.launch {
                            pollRemoteTime()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    suspend fun pollLocalTime() {
        // The loop ends once the job is cancelled; delay also throws on cancellation.
        while (currentCoroutineContext().isActive) {
            store.dispatch(
                PlaybackAction.SetPlaybackTime(localPlaybackTimeProvider.currentTime),
            )

            delay(25)
        }
    }

    suspend fun pollRemoteTime() {
        while (currentCoroutineContext().isActive) {
            // The !! requires that a remote provider was passed in whenever the connection reaches
            // Connected.
            val currentTime = remotePlaybackTimeProvider!!.currentTime

            store.dispatch(PlaybackAction.SetPlaybackTime(currentTime))

            delay(25)
        }
    }

    override fun reset() {
        // Any state other than Disconnected and Connected dispatches nothing.
        when (store.state.connectionState.value) {
            ConnectionState.Disconnected -> {
                store.dispatch(
                    PlaybackAction.SetPlaybackTime(localPlaybackTimeProvider.currentTime),
                )
            }

            ConnectionState.Connected -> {
                store.dispatch(
                    PlaybackAction.SetPlaybackTime(remotePlaybackTimeProvider!!.currentTime),
                )
            }

            else -> {}
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
