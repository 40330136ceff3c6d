package com.bitmovin.player.api.playlist

import com.bitmovin.player.api.source.Source

/** What happens after the last source of a playlist. */
enum class ReplayMode { Off, Playlist }

/** Options of a playlist. */
data class PlaylistOptions @JvmOverloads constructor(
    @JvmField val preloadAllSources: Boolean = false,
    @JvmField val replayMode: ReplayMode = ReplayMode.Off,
)

/** A list of sources played one after another. */
data class PlaylistConfig @JvmOverloads constructor(
    @JvmField val sources: List<Source>,
    @JvmField val options: PlaylistOptions = PlaylistOptions(),
)
