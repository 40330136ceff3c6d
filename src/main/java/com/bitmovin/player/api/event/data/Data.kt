package com.bitmovin.player.api.event.data

import com.bitmovin.player.api.source.Source

/** The cast device and position while waiting for the device. */
data class CastPayload(@JvmField val deviceName: String?, @JvmField val currentTime: Double)

/** A position in a source. */
data class SeekPosition(@JvmField val source: Source, @JvmField val time: Double)

/** What an impression reported: player version, domain, key and platform. */
data class ImpressionData(
    @JvmField val version: String?,
    @JvmField val domain: String?,
    @JvmField val key: String?,
    @JvmField val platform: String?,
)

/** The analytics part of a licence. */
data class AnalyticsLicenseData(@JvmField val key: String?)

/** What a licence grants. */
data class LicenseData(@JvmField val analytics: AnalyticsLicenseData)

/** A period of a multi-period source. */
data class PeriodData(@JvmField val id: String?)
