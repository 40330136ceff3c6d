package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig

/** A source's config with the remote control config it is cast with. */
internal data class SourceConfigPair(val config: SourceConfig, val remoteControlConfig: RemoteControlConfig)
