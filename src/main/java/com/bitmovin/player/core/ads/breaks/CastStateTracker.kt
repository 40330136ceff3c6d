/*
 * Tracks cast-related audio track state through two inputs. Construction registers a listener for
 * player-state messages from the cast messaging service and launches a coroutine that collects the
 * store's playback-suppressed flow. The class exposes currentAudioTrack and stateJob as fields
 * without using them itself. dispose removes the listener and cancels the scope, which also ends
 * the collection started in init.
 */
package com.bitmovin.player.core.ads.breaks

import app.playback.flows.AudioTrackChangeHandler
import app.playback.flows.AudioTrackSelector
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

class CastStateTracker(
    scopeProvider: ScopeProvider,
    internal val store: PlayerStore2,
    @JvmField internal val castMessagingService: CastMessagingService
) : Disposable {

    @JvmField internal val scope = scopeProvider.createScope()
    @JvmField internal var stateJob: Job? = null
    @JvmField internal var currentAudioTrack: AudioTrack? = null
    /**
     * Kept in a field so dispose can remove the same instance that init registered.
     */
    private val stateListener = AudioTrackChangeHandler(this)

    init {
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, stateListener)
        // The collection runs in the tracker's own scope, so it continues until dispose cancels
        // that scope.
        scope.launch {
            collectPlayerState()
        }
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    suspend fun collectPlayerState() {
        // The active source's id (kind 1: each id restarts app.playback.flows.MutableStore, which collects that source's
        // remote-selected audio track into kind 0: a track other than the device's goes to the device).
        store.playbackState.playbackSuppressed.asFlow().collect(AudioTrackSelector(this, 1))
    }

    override fun dispose() {
        castMessagingService.removeListener(stateListener)
        scope.cancel()
    }
}
