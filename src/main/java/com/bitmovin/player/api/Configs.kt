package com.bitmovin.player.api

import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.ui.StyleConfig

/** How seeks are carried out: to the exact time or to the closest sync frame. */
enum class SeekMode { Exact, ClosestSync, PreviousSync, NextSync }

/** The whole configuration of a player. */
data class PlayerConfig @JvmOverloads constructor(
    @JvmField val key: String? = null,
    @JvmField val styleConfig: StyleConfig = StyleConfig(),
    @JvmField val playbackConfig: PlaybackConfig = PlaybackConfig(),
    @JvmField val licensingConfig: LicensingConfig = LicensingConfig(),
    @JvmField val advertisingConfig: AdvertisingConfig = AdvertisingConfig(),
    @JvmField val remoteControlConfig: RemoteControlConfig = RemoteControlConfig(),
    @JvmField val adaptationConfig: AdaptationConfig = AdaptationConfig(),
    @JvmField val networkConfig: NetworkConfig = NetworkConfig(),
    @JvmField val liveConfig: LiveConfig = LiveConfig(),
    @JvmField val tweaksConfig: TweaksConfig = TweaksConfig(),
    @JvmField val bufferConfig: BufferConfig = BufferConfig(),
    @JvmField val loadingTweaks: LoadingTweaks = LoadingTweaks(),
)

/** Loading behaviour: when continueLoadingEnabled is off, the source's composite loader drops the engine's continue-loading calls. */
data class LoadingTweaks @JvmOverloads constructor(
    @JvmField val continueLoadingEnabled: Boolean = true,
)

/** Playback settings of the player. */
data class PlaybackConfig @JvmOverloads constructor(
    @JvmField val isAutoplayEnabled: Boolean = false,
    @JvmField val isMuted: Boolean = false,
    @JvmField val isTimeShiftEnabled: Boolean = true,
    @JvmField val videoCodecPriority: List<String> = emptyList(),
    @JvmField val audioCodecPriority: List<String> = emptyList(),
    @JvmField val isTunneledPlaybackEnabled: Boolean = false,
    @JvmField val seekMode: SeekMode = SeekMode.Exact,
    @JvmField val forcedSubtitleCallback: Any? = null,
    @JvmField val audioFilter: MediaFilter = MediaFilter.Loose,
    @JvmField val videoFilter: MediaFilter = MediaFilter.Loose,
    @JvmField val handleAudioFocus: Boolean = false,
    @JvmField val handleAudioBecomingNoisy: Boolean = false,
    @JvmField val useDefaultSeekMode: Boolean = false,
    @JvmField val isBackgroundPlaybackEnabled: Boolean = false,
)

/** Licence check settings: seconds before the check runs. */
data class LicensingConfig @JvmOverloads constructor(@JvmField val delay: Int = 0)

/** A device model, by maker and model name, that needs a workaround. */
sealed class DeviceDescription {
    /** The device name (Build.DEVICE). */
    data class DeviceName(@JvmField val name: String) : DeviceDescription()

    /** The model name (Build.MODEL). */
    data class ModelName(@JvmField val name: String) : DeviceDescription()
}

/** Less common settings of the player. */
data class TweaksConfig @JvmOverloads constructor(
    @JvmField val timeChangedInterval: Double = 0.2,
    @JvmField val bandwidthEstimateWeightLimit: Int = 2000,
    @JvmField val languagePropertyNormalization: Boolean = true,
    @JvmField val localDynamicDashWindowUpdateInterval: Double? = null,
    @JvmField val useFiletypeExtractorFallbackForHls: Boolean = false,
    @JvmField val useDrmSessionForClearPeriods: Boolean = false,
    @JvmField val useDrmSessionForClearSources: Boolean = false,
    @JvmField val shouldApplyTtmlRegionWorkaround: Boolean = true,
    @JvmField val devicesThatRequireSurfaceWorkaround: List<DeviceDescription> = emptyList(),
    @JvmField val enableImageMediaPlaylistThumbnailParsingForLive: Boolean = false,
    @JvmField val enableExoPlayerDebugLogging: Boolean = false,
    @JvmField val discardAdsWhileCasting: Boolean = false,
    @JvmField val preferSoftwareDecodingForAds: Boolean = false,
    @JvmField val preferSoftwareDecoding: Boolean = false,
    @JvmField val allowChunklessPreparationForHls: Boolean = false,
    @JvmField val enableFrameAboutToBeRenderedEvent: Boolean = false,
    @JvmField val minForwardBufferLevelForQualityIncrease: Double? = null,
    @JvmField val enableMainContentDecodingDuringAds: Boolean = true,
    @JvmField val enableMainContentVideoCodecInitializationFallback: Boolean = true,
    @JvmField val enableMainContentAudioCodecInitializationFallback: Boolean = true,
    @JvmField val enableAdContentVideoCodecInitializationFallback: Boolean = true,
    @JvmField val enableAdContentAudioCodecInitializationFallback: Boolean = true,
    @JvmField val assumeEmsgMetadataForHlsChunklessPreparations: Boolean = false,
)
