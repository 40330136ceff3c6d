/*
 * Follows the selected subtitle track in the source store and emits SubtitleTrackChanged, then
 * SubtitleChanged, whenever the selection changes. Two child coroutines of one scope run side by
 * side: one passes each emitted track to onSelectedTrackChanged, the other watches the available
 * track list and clears the selection when the selected track's id is no longer in it. Both paths
 * share selectedTrack and previousTrack, and dispose cancels the scope and with it both jobs.
 */
package com.bitmovin.player.core.subtitles

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitterContract
import com.bitmovin.player.core.selection.PlayerTrackSelector
import com.bitmovin.player.core.store.SourceStore2
import com.bitmovin.player.core.store.queuedItems
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class SubtitleSelectionTracker(
    internal val store: SourceStore2,
    private val eventEmitter: EventEmitterContract,
    @JvmField internal val trackSelector: PlayerTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {

    @JvmField internal val scope = scopeProvider.createScope()

    @JvmField internal var selectedTrackJob: Job? = null
    @JvmField internal var trackListJob: Job? = null

    @JvmField internal var previousTrack: SubtitleTrack? = null
    @JvmField internal var selectedTrack: SubtitleTrack? = null

    init {
        scope.launch {
            selectedTrackJob = launch { collectSelectedTrack() }
            trackListJob = launch { collectTrackList() }
        }
    }

    suspend fun collectSelectedTrack() {
        store.source.cacheState.flow.collect {
            onSelectedTrackChanged(it)
        }
    }

    /**
     * Example: with A selected and B arriving, the CEA-608 check runs, previousTrack becomes A,
     * selectedTrack becomes B, and both events carry (A, B). If A arrives again, previousTrack is
     * still overwritten with A but nothing is emitted.
     */
    private fun onSelectedTrackChanged(newTrack: SubtitleTrack?) {
        if (newTrack != selectedTrack) {
            // Checked on each change, a cleared selection too: the tracks are selected again with the text renderer off.
            trackSelector.checkCea608Availability()
        }
        previousTrack = selectedTrack
        selectedTrack = newTrack
        emitSubtitleChanged(previousTrack, selectedTrack)
    }

    // Emits the change events only if the selected track actually differs
    fun emitSubtitleChanged(oldTrack: SubtitleTrack?, newTrack: SubtitleTrack?) {
        if (newTrack != oldTrack) {
            eventEmitter.emit(SourceEvent.SubtitleTrackChanged(oldTrack, newTrack))
            eventEmitter.emit(SourceEvent.SubtitleChanged(oldTrack, newTrack))
        }
    }

    suspend fun collectTrackList() {
        // The available tracks: the active period's manifest tracks and the side-loaded ones, less the denylisted (queuedItems).
        combine(store.source.thumbnailState.flow, store.source.textTrackState.flow, store.source.videoTrackState.flow, store.source.bitrateState.flow) { _, _, _, _ ->
            @Suppress("UNCHECKED_CAST") (store.source.queuedItems as List<SubtitleTrack>)
        }.collect {
            // The list is checked again whenever any of the four flows emits. With nothing
            // selected, the call with null changes nothing and emits no event, since the old and
            // new tracks are both null.
            if (it.none { it.id == selectedTrack?.id }) {
                onSelectedTrackChanged(null)
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
