/*
 * Keeps the subtitle track from the latest cast player-state message. Each time the player store's
 * connection status emits, it dispatches that track as the selected subtitle track, together with
 * the current playbackSuppressed value cast to String. A second coroutine passes every
 * playbackSuppressed value to a SubtitleSelector built with this observer. The listener is
 * registered and both collections start in init; dispose removes the listener and cancels the
 * scope, which stops both.
 */
package com.bitmovin.player.core.subtitles

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class CastSubtitleObserver(
    scopeProvider: ScopeProvider,
    internal val store: PlayerStore2,
    @JvmField internal val castMessagingService: CastMessagingService,
) : Disposable {

    @JvmField internal val scope = scopeProvider.createScope()

    @JvmField internal var subtitleTrack: SubtitleTrack? = null

    @JvmField internal var castStateJob: Job? = null

    /**
     * Overwrites the track on every message, so only the latest one is used at the next connection
     * status emission.
     */
    private val playerStateListener: (event: PrivateCastEvent.PlayerState) -> Unit = {
        subtitleTrack = it.playerState.u
    }

    init {
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, playerStateListener)

        scope.launch { collectCastState() }
        // The active source's id (compiled `d1.o_2`'s collector, kind 1: each id restarts app.emit.SubtitleUpdateCollector,
        // which hands that source's remote-selected subtitle track to kind 0: a track other than the device's goes to it).
        scope.launch { store.playbackState.playbackSuppressed.asFlow().collect(app.emit.SubtitleSelector(this@CastSubtitleObserver, 1)) }
    }

    suspend fun collectCastState() {
        // Nothing is dispatched while subtitleTrack is null.
        store.state.connectionStatus.asFlow().collect {
            subtitleTrack?.let {
                store.dispatch(SourceAction.SetSelectedSubtitleTrack(it, store.playbackState.playbackSuppressed.value as String))
            }
        }
    }

    override fun dispose() {
        castMessagingService.removeListener(playerStateListener)
        scope.cancel()
    }
}
