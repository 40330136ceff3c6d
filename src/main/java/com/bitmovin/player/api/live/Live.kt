package com.bitmovin.player.api.live

/** How the player synchronises its clock with a time server. */
enum class LiveSynchronizationMethod { Ntp, HttpHead, HttpXsIso, HttpIso }

/** A time source and how to read it. */
data class SynchronizationConfigEntry(@JvmField val source: String, @JvmField val method: LiveSynchronizationMethod)

/** Playback-rate settings of low-latency catch-up or fallback. */
data class LowLatencySynchronizationConfig(
    @JvmField val playbackRateThreshold: Double,
    @JvmField val seekThreshold: Double,
    @JvmField val playbackRate: Float,
) {
    constructor(playbackRate: Float) : this(1.0, 4.0, playbackRate)
}

/** Low-latency settings: target latency in seconds and how to catch up or fall back. */
data class LowLatencyConfig @JvmOverloads constructor(
    @JvmField val targetLatency: Double = 5.0,
    @JvmField val catchupConfig: LowLatencySynchronizationConfig = LowLatencySynchronizationConfig(1.2f),
    @JvmField val fallbackConfig: LowLatencySynchronizationConfig = LowLatencySynchronizationConfig(0.95f),
)

/** Live settings of the player. */
data class LiveConfig @JvmOverloads constructor(
    @JvmField val lowLatencyConfig: LowLatencyConfig? = null,
    @JvmField val synchronization: List<SynchronizationConfigEntry> = emptyList(),
    @JvmField val liveEdgeOffset: Double = -1.0,
    @JvmField val minTimeShiftBufferDepth: Double = -40.0,
)

/** Low-latency controls of the player (its implementations declare no members of their own). */
interface LowLatencyApi
