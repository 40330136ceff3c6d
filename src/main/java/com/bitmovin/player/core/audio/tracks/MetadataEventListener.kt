/*
 * Turns media3 metadata into player and source metadata events, each stamped with a time offset.
 * Renderer reports arrive through the three-argument onMetadata, which finds the window in the
 * player's timeline, computes an offset, stores it in timeOffsets and emits MetadataParsed on the
 * source. The player-listener onMetadata then looks up that stored offset for the same metadata,
 * falling back to the current playback time, and launches a Metadata event in this class's own
 * scope.
 */
package com.bitmovin.player.core.audio.tracks

import com.bitmovin.media3.common.C
import com.bitmovin.media3.common.Metadata
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.exoplayer.PlayerEngine
import com.bitmovin.player.core.exoplayer.MediaItemsKt.getSourceId
import com.bitmovin.player.core.livesync.VodWindowInformation
import com.bitmovin.player.core.livesync.WindowInformation
import com.bitmovin.player.core.metadata.MetadataConverter
import com.bitmovin.player.core.metadata.MetadataListener
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.sources.TimeUnits
import com.bitmovin.player.core.store.PlayerStore2 as PlayerStore
import com.bitmovin.player.core.store.SourceState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class MetadataEventListener(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    @JvmField internal val eventEmitter: EventEmitter2,
    private val exoPlayer: PlayerEngine,
) : MetadataListener, Player.Listener, Disposable {

    /**
     * Cancelled in dispose, which stops any Metadata event launched here that has not run yet.
     */
    private val scope = scopeProvider.createScope(null)

    // Keyed by the metadata with its presentation time unset
    val timeOffsets = LinkedHashMap<Metadata, Double>()

    override fun onMetadata(exoMetadata: Metadata) {
        // Empty metadata produces no event.
        if (exoMetadata.length() == 0) {
            return
        }

        // The key drops the presentation time so it matches the key stored by the renderer path;
        // with no stored entry the current playback time is used.
        val timeOffset = timeOffsets[exoMetadata.copyWithPresentationTimeUs(C.TIME_UNSET)]
            ?: store.playbackState.playbackTime.value
        val metadataEvent = MetadataConverter
            .toTimedMetadata(exoMetadata, timeOffset)
            ?.let { (metadata, timestamp) ->
                PlayerEvent.Metadata(metadata as com.bitmovin.player.api.metadata.Metadata, timestamp as String)
            }

        when (metadataEvent) {
            null -> return
            else -> {
                // Emission runs asynchronously and only while the scope is still active.
                scope.launch(block = app.playback.events.MetadataForwarder(this, metadataEvent, null) as (suspend kotlinx.coroutines.CoroutineScope.() -> Unit))
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    override fun onMetadata(metadata: Metadata, time: Double, index: Int?) {
        // Without a window index there is no timeline window to resolve, so nothing is emitted.
        if (metadata.length() == 0 || index == null) {
            return
        }

        val timeline = exoPlayer.getCurrentTimeline()
        val window = timeline.getWindow(index, Timeline.Window())

        val sourceId = getSourceId(window.mediaItem)
        val source = sourceProvider.getSourceById(sourceId)
        val sourceState = store.selectState(source.id, SourceState::class)

        val windowInformation = sourceState.sourceError.value as WindowInformation?
        val timeOffset: Double? = windowInformation?.let {
            when (it) {
                is VodWindowInformation -> null // Keep relative timeline for VOD sources
                else -> when (source.config.type) {
                    SourceType.Hls -> time
                    else -> time + TimeUnits.microsToSeconds(it.sessionStartTime)
                }
            }
        }

        val parsedTimeOffset = timeOffset ?: time

        // Entries remain until the map is cleared, which SyncController does on each playlist
        // transition.
        timeOffsets[metadata.copyWithPresentationTimeUs(C.TIME_UNSET)] = parsedTimeOffset

        val metadataEvent =
            MetadataConverter.toTimedMetadata(metadata, parsedTimeOffset)?.let { (metadata, timestamp) ->
                SourceEvent.MetadataParsed(metadata as com.bitmovin.player.api.metadata.Metadata, timestamp as String)
            }

        when (metadataEvent) {
            null -> return
            else -> {
                // Goes out through the source's status provider rather than the player emitter.
                source.statusProvider.emit(metadataEvent)
            }
        }
    }
}
