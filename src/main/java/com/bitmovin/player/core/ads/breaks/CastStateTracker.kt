package com.bitmovin.player.core.ads.breaks

import app.playback.flows.AudioTrackChangeHandler
import app.playback.flows.AudioTrackSelector
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Listens for cast player-state messages and collects the store's audio track flow until disposed.
 */
class CastStateTracker(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore2,
    private val castMessagingService: CastMessagingService
) : Disposable {

    private val scope = scopeProvider.createScope()
    private var stateJob: Job? = null
    private var currentAudioTrack: AudioTrack? = null
    private val stateListener = AudioTrackChangeHandler(this)

    init {
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, stateListener)
        // Collection runs in this tracker's own scope, so dispose stops it.
        scope.launch {
            collectPlayerState()
        }
    }

    private suspend fun collectPlayerState() {
        store.state().audioTrack.flow().collect(AudioTrackSelector(this))
    }

    /**
     * The scope can't be relaunched once cancelled, so the tracker is unusable after dispose.
     */
    override fun dispose() {
        castMessagingService.removeListener(stateListener)
        scope.cancel()
    }
}
