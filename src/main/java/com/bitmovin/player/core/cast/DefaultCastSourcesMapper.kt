/*
 * Maps each local PlayerSource to the item id at the same position in the cast media queue. A
 * coroutine started at construction registers this object as a queue callback and builds the first
 * mapping; the queue callbacks rebuild it. Each assignment of the mapping runs the callback set
 * with setRemoteClient. destroy unregisters the callback, empties the mapping, which fires the
 * callback once more, and cancels the scope.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.store.BufferStore
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class DefaultCastSourcesMapper(
    private val castContext: oc.b_2,
    private val sourceProvider: SourceProvider,
    private val store: BufferStore,
    scopeProvider: ScopeProvider,
) : pc.c(), CastSourcesMapper {

    private val scope: CoroutineScope = scopeProvider.createScope(null)
    /**
     * Every assignment runs the remote client callback through Lifecycling.
     */
    private var sourceCastIdMapping: Map<PlayerSource, Int> by Lifecycling(this@DefaultCastSourcesMapper)
    /**
     * Null until setRemoteClient is called, so earlier mapping changes run no callback.
     */
    private var remoteClient: (() -> Unit)? = null

    init {
        scope.launch {
            // Registers this mapper as callback of the current media queue (main thread only).
            CastContextExtensions.getQueueManager(castContext)?.let { mediaQueue ->
                ag.z0.n("Must be called from the main thread.")
                mediaQueue.n.add(this@DefaultCastSourcesMapper)
            }
            updateSourceCastIds()
        }
    }

    override fun setRemoteClient(remoteClient: () -> Unit) {
        this.remoteClient = remoteClient
    }

    /**
     * Three sources with three mapped ids give true; an empty mapping gives false even when there
     * are no sources.
     */
    override val isReady: Boolean
        get() = sourceCastIdMapping.isNotEmpty() && sourceCastIdMapping.size == sourceProvider.sources.size

    /**
     * Returns null for any source absent from the mapping, including after it has been cleared.
     */
    override fun getSourceCastId(source: Source): Int? = sourceCastIdMapping[source]

    override fun getSourceByCastId(castId: Int): PlayerSource? =
        sourceCastIdMapping.entries.find { it.value == castId }?.key

    private fun updateSourceCastIds() {
        // Without a queue manager the current mapping is left unchanged.
        val currentQueue = CastContextExtensions.getQueueManager(castContext) ?: return
        val sources = sourceProvider.sources
        // Reads the item ids of the media queue; must run on the main thread.
        ag.z0.n("Must be called from the main thread.")
        val castIds = currentQueue.d.toTypedArray()
        // With three sources but two queue ids, the mapping is emptied and isReady turns false.
        if (castIds.size != sources.size) {
            sourceCastIdMapping = emptyMap()
            return
        }
        // Sources and ids are paired by position, so sources [a, b] and ids [7, 9] give {a=7,
        // b=9}; each source is cast to PlayerSource.
        sourceCastIdMapping = sources
            .take(castIds.size)
            .mapIndexed { index, source -> Pair(source as PlayerSource, castIds[index]) }
            .toMap()
    }

    /**
     * These four queue callbacks ignore their arguments and rebuild the whole mapping from the
     * current queue.
     */
    override fun J() = updateSourceCastIds()

    override fun r() = updateSourceCastIds()

    override fun I(itemIndexes: IntArray) = updateSourceCastIds()

    override fun u(itemIndexes: IntArray) = updateSourceCastIds()

    fun destroy() {
        CastContextExtensions.getQueueManager(castContext)?.let { mediaQueue ->
            ag.z0.n("Must be called from the main thread.")
            mediaQueue.n.remove(this)
        }
        // Clearing the mapping also runs the remote client callback through Lifecycling.
        sourceCastIdMapping = emptyMap()
        scope.cancel()
    }

    class Lifecycling(
        private val owner: DefaultCastSourcesMapper
    ) : ObservableProperty<Map<PlayerSource, Int>>(emptyMap()) {
        /**
         * Runs after every assignment, even when the new map equals the old one.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Map<PlayerSource, Int>,
            newValue: Map<PlayerSource, Int>
        ) {
            // Runs the callback set with setRemoteClient, if any (what the compiled observer,
            // CastSourcesMapperObserver, does on every change).
            owner.remoteClient?.invoke()
        }
    }
}
