package com.bitmovin.player.core.ads.breaks

import app.playback.flows.AudioTrackChangeHandler
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.SourceState
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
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
    internal var currentAudioTrack: AudioTrack? = null
    private val stateListener = AudioTrackChangeHandler(this)

    init {
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, stateListener)
        // Collection runs in this tracker's own scope, so dispose stops it.
        scope.launch {
            collectPlayerState()
        }
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    suspend fun collectPlayerState() {
        // The active source's remote-selected audio track (kept per source in the store); kind 0 of the merged
        // app.playback.flows.AudioTrackSelector as a lambda: a track other than the device's goes to the device.
        store.playbackState.playbackSuppressed.asFlow().flatMapLatest { id ->
            store.findState(id as String?, SourceState::class)?.playlistState?.asFlow() ?: emptyFlow()
        }.collect { audioTrack ->
            if (audioTrack != currentAudioTrack) {
                castMessagingService.setAudio(audioTrack?.id)
            }
        }
    }

    /**
     * The scope can't be relaunched once cancelled, so the tracker is unusable after dispose.
     */
    override fun dispose() {
        castMessagingService.removeListener(stateListener)
        scope.cancel()
    }
}
