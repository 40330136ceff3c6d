package com.bitmovin.player.casting.data.caf

import kotlinx.serialization.Serializable

/** The DRM systems the cast receiver takes. Its caller: the queue loader. */
@Serializable
enum class CafDrmSystem { Widevine, Clearkey, Playready }

/**
 * The DRM part of a media item's custom data sent to the cast receiver: the system, its licence URL (a data URL with
 * the keys for ClearKey), the licence request headers and whether licence requests carry credentials. Its caller:
 * the queue loader.
 */
@Serializable
data class CafDrmConfig(
    val system: CafDrmSystem,
    val licenseUrl: String,
    val headers: Map<String, String>,
    val withCredentials: Boolean,
)
