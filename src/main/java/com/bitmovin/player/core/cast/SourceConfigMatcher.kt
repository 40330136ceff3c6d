package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.sources.HandlerDispatcherKt as SourceConfigConverter

internal class SourceConfigMatcher(
    val sources: List<PlayerSource>,
    val remoteControlConfig: RemoteControlConfig,
    private val configProvider: SourceConfigConverter
) {
    // Checks that the receiver's queue holds exactly the local sources, in order.
    suspend fun matchesAllSources(castSession: ConversationViewModel): Boolean {
        // The count check runs first, and a size mismatch returns early
        // through use so the session is still closed.
        if (castSession.queueSize != sources.size) return castSession.use { false }

        // use closes the session on every path, including the early false returns.
        return castSession.use {
            val requiredConfigs = sources.map { source ->
                SourceConfigPair(source.config, remoteControlConfig)
            }
            for ((index, requiredConfig) in requiredConfigs.withIndex()) {
                // A missing queue item or missing media counts as a mismatch.
                val media = castSession.fetchItemAt(index)?.media ?: return@use false
                // Only the config's URL (the item's content id) is compared, position by position; the remote control config
                // takes no part.
                if (requiredConfig.config.url != (media.contentId ?: "")) return@use false
            }
            true
        }
    }
}
