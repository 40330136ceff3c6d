@file:JvmName("AdPlayerConfigs")

package com.bitmovin.player.core.di2

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig

/**
 * The tweaks of the separate player the ads play in: the main player's ad tweaks become that
 * player's own (software decoding, video and audio codec initialisation fallback); all else default.
 * VideoAdPlayerFactory2 builds the config with Kotlin's default arguments.
 */
fun adTweaksConfig(
    preferSoftwareDecoding: Boolean,
    videoCodecInitializationFallback: Boolean,
    audioCodecInitializationFallback: Boolean,
) = TweaksConfig(
    preferSoftwareDecoding = preferSoftwareDecoding,
    enableMainContentVideoCodecInitializationFallback = videoCodecInitializationFallback,
    enableMainContentAudioCodecInitializationFallback = audioCodecInitializationFallback,
)

/** A player config with the given tweaks and every other setting at its default. */
fun adPlayerConfig(tweaksConfig: TweaksConfig) = PlayerConfig(tweaksConfig = tweaksConfig)
