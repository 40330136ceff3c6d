package com.bitmovin.player.core.di

import com.bitmovin.player.api.live.SourceLiveConfig
import com.bitmovin.player.core.events.SourceAwareEventEmitter
import com.bitmovin.player.core.playback.SourceBundle

/**
 * The per-source graph (PlaylistController2 creates one per source
 * through the playlist graph's source factory and builds the source's bundle from it; the per-source
 * component player/core/PlayerComponent implements it, its `build()` giving the bundle).
 */
interface SourceGraph {
    fun build(): SourceBundle

    fun interface Factory {
        fun create(sourceId: String, eventEmitter: SourceAwareEventEmitter, sourceLiveConfig: SourceLiveConfig?): SourceGraph
    }
}
