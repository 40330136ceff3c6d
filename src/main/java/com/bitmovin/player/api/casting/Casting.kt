package com.bitmovin.player.api.casting

/** Casting controls of the player. */
interface RemoteControlApi {
    fun isCastAvailable(): Boolean
    fun isCasting(): Boolean
    fun castVideo()
    fun castStop()
}

/** Settings for playing on a cast device. */
data class RemoteControlConfig @JvmOverloads constructor(
    @JvmField val receiverStylesheetUrl: String? = null,
    @JvmField val customData: Map<String, String> = emptyMap(),
    @JvmField val customReceiverConfig: Map<String, String> = emptyMap(),
    @JvmField val isCastEnabled: Boolean = true,
    @JvmField val sendManifestRequestsWithCredentials: Boolean = false,
    @JvmField val sendSegmentRequestsWithCredentials: Boolean = false,
    @JvmField val sendDrmLicenseRequestsWithCredentials: Boolean = false,
)

/** The kind of media shown on the cast device. */
enum class GoogleCastMediaType { Generic, Movie, TvShow, MusicTrack }

/** Media information sent to the cast device. */
data class GoogleCastMediaInfoConfig @JvmOverloads constructor(
    @JvmField val mediaType: GoogleCastMediaType = GoogleCastMediaType.Generic,
)
