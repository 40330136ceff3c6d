package com.bitmovin.player.core.ads.breaks

import app.playback.flows.SourceSelectionCollector
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitterContract
import com.bitmovin.player.core.track.AudioTrackInfo
import com.bitmovin.player.core.store.currentSourceMetadata
import com.bitmovin.player.core.store.SourceStore2
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Tracks the audio track and audio quality of the source.
 *
 * @param scopeProvider Provides the scope for coroutines.
 * @param store Provides access to the source state.
 * @param eventEmitter Used to emit events for audio track and quality changes.
 */
internal class AudioTrackTracker(
    scopeProvider: ScopeProvider,
    internal val store: SourceStore2,
    private val eventEmitter: EventEmitterContract
) : Disposable {

    @JvmField internal val scope = scopeProvider.createScope()
    @JvmField internal var audioQualityJob: Job? = null
    @JvmField internal var audioTrackJob: Job? = null
    @JvmField internal var currentQuality: AudioTrackInfo? = null

    init {
        // Collection starts at construction and runs until dispose cancels the scope.
        scope.launch { collectAudioQuality() }
    }

    fun emitAudioChanges(old: AudioTrackInfo?, new: AudioTrackInfo?) {
        // Track events fire only when the track differs. A null on either side means no track,
        // such as the first selection. Both events carry the same old and new values.
        if (old?.track != new?.track) {
            eventEmitter.emit(SourceEvent.AudioTrackChanged(old?.track, new?.track))
            eventEmitter.emit(SourceEvent.AudioChanged(old?.track, new?.track))
        }

        // Quality is compared independently of the track, so a quality event can fire without a
        // track event and vice versa.
        val oldQuality = old?.quality
        val newQuality = new?.quality
        if (oldQuality != newQuality) {
            eventEmitter.emit(SourceEvent.AudioQualityChanged(oldQuality, newQuality))
        }
    }

    suspend fun collectAudioQuality() {
        // The selected audio of the active period; each value goes through emitAudioChanges before it
        // is held (SourceSelectionCollector's track-info branch).
        store.source.selectionState.flow.map { store.source.currentSourceMetadata }.collect(SourceSelectionCollector(this, 1))
    }

    override fun dispose() {
        // Stops collection for good; a cancelled scope can't launch again.
        scope.cancel()
    }
}
