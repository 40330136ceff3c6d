package com.bitmovin.player.core.offlinesurrogate

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps stored data decodable; sourceConfig needs a contextual serializer
 * registered at runtime. parceledCallbacks are the offline callbacks marshalled into a Parcel (OfflineContentSerializer).
 */
@Serializable
@SerialName("com.bitmovin.player.offline.persistence.OfflineContentSurrogate")
internal data class OfflineContentSurrogate @JvmOverloads constructor(
    val version: Int = 0,
    val contentId: String,
    val rootFolder: String,
    @Contextual val sourceConfig: SourceConfig,
    val parceledCallbacks: ByteArray,
)
