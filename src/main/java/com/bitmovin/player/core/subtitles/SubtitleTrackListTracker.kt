/*
 * Compares each subtitle track list emitted by the source store with the previous one and emits
 * removal, addition and list-changed events. Forced tracks are left out of every comparison and
 * every event.
 */
package com.bitmovin.player.core.subtitles

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitterContract
import com.bitmovin.player.core.store.SourceStore2
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SubtitleTrackListTracker(
    scopeProvider: ScopeProvider,
    internal val store: SourceStore2,
    private val eventEmitter: EventEmitterContract,
) : Disposable {

    @JvmField internal val scope = scopeProvider.createScope()

    @JvmField internal var currentTracks = emptyList<SubtitleTrack>()
    @JvmField internal var previousTracks: List<SubtitleTrack> = currentTracks

    @JvmField internal var trackListJob: Job? = null
    @JvmField internal var trackChangeJob: Job? = null

    init {
        scope.launch { collectTrackList() }
    }

    suspend fun collectTrackList() {
        store.source.videoTrackState.flow.collect {
            // onTracksChanged runs before currentTracks is updated, so it compares the new list
            // with the one from the previous emission.
            onTracksChanged(it)
            currentTracks = it
        }
    }

    fun onTracksChanged(tracks: List<SubtitleTrack>) {
        val previous = (previousTracks + currentTracks).filterNot { it.isForced }
        val current = tracks.filterNot { it.isForced }
        // List minus uses equals. For example, previous [A, B] and new [B, C] give removed [A] and
        // added [C], which emit TrackRemoved(A), Removed(A), TrackAdded(C), Added(C), then
        // TracksChanged([A, B], [B, C]).
        val removed = previous - current
        val added = current - previous

        removed.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackRemoved(it)) }
        removed.forEach { eventEmitter.emit(SourceEvent.SubtitleRemoved(it)) }
        added.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackAdded(it)) }
        added.forEach { eventEmitter.emit(SourceEvent.SubtitleAdded(it)) }

        // A list that differs only in its forced tracks or in the order of its tracks emits
        // nothing.
        if (removed.isNotEmpty() || added.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.SubtitleTracksChanged(previous, current))
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
