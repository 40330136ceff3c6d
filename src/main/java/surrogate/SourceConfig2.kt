package surrogate

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.core.serialization.OfflineSourceConfigSerializer
import java.io.File
import kotlinx.serialization.KSerializer

/**
 * The JSON shape of an offline source config, read and written by OfflineSourceConfigSerializer.SurrogateSerializer
 * (20 elements: dash, hls, smooth, progressive and options come from SourceSurrogate2; drm_key, restrict_to_offline,
 * cache_dir and state_file are the offline ones). The cache directory and the state file are not serialized, only
 * their absolute paths; after decoding, both files are null. Subtitle tracks, the thumbnail track and the VR config
 * go through the contextual serializers of the player's Json.
 */
class SourceConfig2 : SourceSurrogate2 {
    @JvmField val title: String?
    @JvmField val description: String?
    @JvmField val posterUrl: String?
    @JvmField val isPersistentPoster: Boolean
    @JvmField val subtitleTracks: List<SubtitleTrack>
    @JvmField val thumbnailTrack: ThumbnailTrack?
    @JvmField val drmConfig: DrmConfig?
    @JvmField val vrConfig: VrConfig
    @JvmField val videoCodecPriority: List<String>
    @JvmField val audioCodecPriority: List<String>
    @JvmField val metadata: Map<String, String>?
    @JvmField val drmKey: ByteArray?
    @JvmField val restrictToOffline: Boolean
    @JvmField val cacheDirectory: File?
    @JvmField val stateFile: File?
    @JvmField val cacheDirectoryPath: String?
    @JvmField val stateFilePath: String?

    /** From an OfflineSourceConfig: the labeling config is not part of the JSON shape. */
    constructor(
        url: String,
        type: SourceType,
        title: String?,
        description: String?,
        posterUrl: String?,
        isPersistentPoster: Boolean,
        subtitleTracks: List<SubtitleTrack>,
        thumbnailTrack: ThumbnailTrack?,
        drmConfig: DrmConfig?,
        labelingConfig: LabelingConfig?,
        vrConfig: VrConfig,
        metadata: Map<String, String>?,
        options: SourceOptions?,
        videoCodecPriority: List<String>,
        audioCodecPriority: List<String>,
        drmKey: ByteArray?,
        restrictToOffline: Boolean,
        cacheDirectory: File?,
        stateFile: File?,
    ) : super(url, type, posterUrl, isPersistentPoster, options) {
        this.title = title
        this.description = description
        this.posterUrl = posterUrl
        this.isPersistentPoster = isPersistentPoster
        this.subtitleTracks = subtitleTracks
        this.thumbnailTrack = thumbnailTrack
        this.drmConfig = drmConfig
        this.vrConfig = vrConfig
        this.videoCodecPriority = videoCodecPriority
        this.audioCodecPriority = audioCodecPriority
        this.metadata = metadata
        this.drmKey = drmKey
        this.restrictToOffline = restrictToOffline
        this.cacheDirectory = cacheDirectory
        this.stateFile = stateFile
        this.cacheDirectoryPath = cacheDirectory?.absolutePath
        this.stateFilePath = stateFile?.absolutePath
    }

    /** Used by the serializer: bit 1 << i of the mask marks element i as read; absent ones take their defaults. */
    constructor(
        mask: Int, dash: String?, hls: String?, smooth: String?, progressive: String?, options: SourceOptionsContainer?,
        title: String?, description: String?, posterUrl: String?, isPersistentPoster: Boolean,
        subtitleTracks: List<SubtitleTrack>?, thumbnailTrack: ThumbnailTrack?, drm: DrmConfig?, vr: VrConfig?,
        videoCodecPriority: List<String>?, audioCodecPriority: List<String>?, metadata: Map<String, String>?,
        drmKey: ByteArray?, restrictToOffline: Boolean, cacheDirectoryPath: String?, stateFilePath: String?,
    ) : super(mask, dash, hls, smooth, progressive, options) {
        this.title = title
        this.description = description
        this.posterUrl = posterUrl
        this.isPersistentPoster = isPersistentPoster
        this.subtitleTracks = if (mask and 512 != 0) subtitleTracks!! else emptyList()
        this.thumbnailTrack = thumbnailTrack
        this.drmConfig = drm
        this.vrConfig = if (mask and 4096 != 0) vr!! else VrConfig()
        this.videoCodecPriority = if (mask and 8192 != 0) videoCodecPriority!! else emptyList()
        this.audioCodecPriority = if (mask and 16384 != 0) audioCodecPriority!! else emptyList()
        this.metadata = metadata
        this.drmKey = drmKey
        this.restrictToOffline = restrictToOffline
        this.cacheDirectory = null
        this.stateFile = null
        this.cacheDirectoryPath = cacheDirectoryPath
        this.stateFilePath = stateFilePath
    }

    companion object {
        /** The same child serializers as the online source's surrogate (elements 9, 10, 12-15). */
        @JvmField
        val childSerializers: Array<pp.c?> = SourceSurrogate.childSerializers

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SourceConfig2> =
            OfflineSourceConfigSerializer.SurrogateSerializer.INSTANCE as KSerializer<SourceConfig2>
    }
}
