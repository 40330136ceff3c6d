package com.bitmovin.player.core.playback

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.playback.PlayerSource as SourceHandle
import com.bitmovin.player.core.di.PlaylistComponent
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceState
import player.handlers.SourceErrorHandler

/**
 * Controller for managing playlist sources and their lifecycle within the player.
 *
 * This class handles adding sources to the playlist, managing error handling,
 * and removing sources.
 */
internal class PlaylistController2(
    val playerEventEmitter: EventEmitter2,
    private val store: PlayerStore2,
    private val playlistConfig: PlaylistConfig,
    private val playerConfig: PlayerConfig,
) : ListenerRegistry {
    private lateinit var playbackSessionComponent: PlaylistComponent
    private val sourceListeners = mutableMapOf<String, (SourceEvent.Error) -> Unit>()
    private val sourceComponents = mutableMapOf<String, SourceBundle>()
    private var sources = listOf<SourceHandle>()

    /**
     * Adds sources from the playlist configuration to the active registry.
     *
     * Creates and attaches a source component for each source and sets up error handlers.
     *
     * @param playlistComponent The component used to create the source components.
     * @throws IllegalStateException if the registry is already initialized
     */
    override fun addListener(playlistComponent: PlaylistComponent) {
        // Registration may happen only once; a second call throws before any source is added.
        if (::playbackSessionComponent.isInitialized) {
            throw IllegalStateException("Source registry is already initialized")
        }
        playbackSessionComponent = playlistComponent
        playlistConfig.sources.map { it as SourceHandle }.forEach { source ->
            val index = sources.lastIndex + 1
            registerActiveSource(source, index)
            playerEventEmitter.emit(PlayerEvent.SourceAdded(source, index))
        }
    }

    /**
     * Registers a source in the active registry.
     *
     * Adds the source to the active list, creates its source component
     * and sets up error handling.
     *
     * @param source The source to register.
     * @param index The position at which to insert the source in the active list.
     * @throws IllegalStateException if the registry is not initialized or the source is already attached.
     */
    private fun registerActiveSource(source: SourceHandle, index: Int) {
        check(::playbackSessionComponent.isInitialized) {
            "Source registry is not initialized"
        }
        // An attached source is rejected before any listener or list change is made.
        check(!source.isAttached()) {
            "The source is already attached to a player"
        }

        val errorHandler = SourceErrorHandler(source, this@PlaylistController2)
        sourceListeners.put(source.id, errorHandler)
        source.statusProvider.on(SourceEvent.Error::class, errorHandler)
        // A new list replaces the old one, so lists already returned by getListeners do not
        // change.
        sources = sources.toMutableList().apply {
            add(index, source)
        }.toList()

        val sourceLiveConfig = LiveConfigs.resolveSourceLiveConfig(
            source.config.liveConfig,
            playerConfig.liveConfig,
        )

        val sourceId = source.id
        val sourceBundle = playbackSessionComponent.sourceFactory.create(
            sourceId = source.id,
            eventEmitter = source.statusProvider,
            sourceLiveConfig = sourceLiveConfig,
        ).build()
        source.setEventListener(sourceBundle)
        sourceComponents.put(sourceId, sourceBundle)
    }

    /**
     * Unregisters all active sources.
     */
    override fun dispose() {
        // The loop keeps iterating the list it started with, because unregistering assigns a new
        // list rather than changing this one.
        for (source in sources) {
            unregisterActiveSource(source)
        }
    }

    override fun getListeners(): List<SourceHandle> = sources

    /**
     * Unregisters the specified source from the active registry.
     *
     * Removes the error handler, disposes the source component, unloads the source
     * and removes it from the active registry.
     *
     * @param source The source to unregister.
     * @throws IllegalStateException if the registry is not initialized.
     */
    private fun unregisterActiveSource(source: SourceHandle) {
        check(::playbackSessionComponent.isInitialized) { "Source registry is not initialized" }
        // A source that is not registered is ignored, so repeated calls have no effect.
        if (!(source in sources)) return

        sourceListeners.remove(source.id)?.let {
            source.statusProvider.off(it)
        }
        sourceComponents.remove(source.id)?.dispose()
        // State and position are read before the store is cleared and the source is released,
        // because the events below need them.
        val wasEmittingEvents = source.isAttached()
        val loadingState = source.loadingState
        val index = sources.indexOf(source)
        store.dispatch(SourceAction.SetLoadingState(source.id, LoadingState.Unloaded))
        store.dispatch(PlaybackAction.RemoveSourceId(source.id))
        store.clearState(source.id, SourceState::class)
        sources = (sources - source).also {
            source.release()
        }

        // Unloaded fires only if the source was not already unloaded, and reaches the player only
        // if the source was emitting events.
        if (loadingState != LoadingState.Unloaded) {
            val unloaded = SourceEvent.Unloaded()
            source.statusProvider.onEvent(unloaded)
            if (wasEmittingEvents) {
                playerEventEmitter.emit(unloaded)
            }
        }
        // SourceRemoved is always emitted, carrying the index from before removal.
        playerEventEmitter.emit(PlayerEvent.SourceRemoved(source, index))
    }
}
