/*
 * Holds the fields a SourceConfig adds beyond its URL, type, poster and options, in the form the
 * serializer reads and writes. The first constructor takes plain values with Kotlin defaults. The
 * serializer calls the second constructor with a bitmask of the elements it read, and absent lists
 * and the VR config get the same defaults as in the first. The companion supplies the child
 * serializers by element index and exposes the shared serializer.
 */
package surrogate

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.core.serialization.SourceConfigSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The JSON shape of a SourceConfig, read and written by SourceConfigSurrogateSerializer (elements dash, hls,
 * smooth, progressive and options come from SourceSurrogate2). Subtitle tracks, the thumbnail track and the
 * VR config go through the contextual serializers of the player's Json.
 */
internal class SourceSurrogate : SourceSurrogate2 {
    @JvmField val title: String?
    @JvmField val description: String?
    @JvmField val poster: String?
    @JvmField val isPersistentPoster: Boolean
    /**
     * This list is not null: an absent element becomes an empty list.
     */
    @JvmField val subtitleTracks: List<SubtitleTrack>
    @JvmField val thumbnailTrack: ThumbnailTrack?
    @JvmField val drmConfig: DrmConfig?
    @JvmField val vrConfig: VrConfig
    @JvmField val videoCodecPriority: List<String>
    @JvmField val audioCodecPriority: List<String>
    /**
     * This stays null when absent, because no empty map is put in its place.
     */
    @JvmField val metadata: Map<String, String>?

    constructor(
        url: String,
        type: SourceType,
        title: String?,
        description: String? = null,
        poster: String? = null,
        isPersistentPoster: Boolean = false,
        options: SourceOptions?,
        subtitleTracks: List<SubtitleTrack> = emptyList(),
        thumbnailTrack: ThumbnailTrack?,
        drmConfig: DrmConfig? = null,
        vr: VrConfig = VrConfig(),
        videoCodecPriority: List<String> = emptyList(),
        audioCodecPriority: List<String> = emptyList(),
        metadata: Map<String, String>? = null,
    ) : super(url, type, poster, isPersistentPoster, options) {
        this.title = title
        this.description = description
        // poster and isPersistentPoster also go to the super constructor, and these fields hold
        // the same values on this class.
        this.poster = poster
        this.isPersistentPoster = isPersistentPoster
        this.subtitleTracks = subtitleTracks
        this.thumbnailTrack = thumbnailTrack
        this.drmConfig = drmConfig
        this.vrConfig = vr
        this.videoCodecPriority = videoCodecPriority
        this.audioCodecPriority = audioCodecPriority
        this.metadata = metadata
    }

    /** Used by the serializer: bit 1 << i of the mask marks element i as read; absent ones take their defaults. */
    constructor(
        mask: Int, dash: String?, hls: String?, smooth: String?, progressive: String?, options: SourceOptionsContainer?,
        title: String?, description: String?, poster: String?, isPersistentPoster: Boolean,
        subtitleTracks: List<SubtitleTrack>?, thumbnailTrack: ThumbnailTrack?, drm: DrmConfig?, vr: VrConfig?,
        videoCodecPriority: List<String>?, audioCodecPriority: List<String>?, metadata: Map<String, String>?,
    ) : super(mask, dash, hls, smooth, progressive, options) {
        // The title, description, poster, thumbnail, drm and metadata values are stored as passed,
        // whatever the mask says, so an absent one stays null.
        this.title = title
        this.description = description
        this.poster = poster
        this.isPersistentPoster = isPersistentPoster
        // Element 9 is bit 1 << 9 = 512. When that bit is set the list must be non-null, or !!
        // throws a NullPointerException. When it is clear, the list becomes empty.
        this.subtitleTracks = if (mask and 512 != 0) subtitleTracks!! else emptyList()
        this.thumbnailTrack = thumbnailTrack
        this.drmConfig = drm
        // Bit 4096 is 1 << 12, the vr element. When it is absent, a new VrConfig() is used,
        // matching the first constructor's default.
        this.vrConfig = if (mask and 4096 != 0) vr!! else VrConfig()
        // Bits 8192 (1 << 13) and 16384 (1 << 14) control the video and audio codec lists in the
        // same way.
        this.videoCodecPriority = if (mask and 8192 != 0) videoCodecPriority!! else emptyList()
        this.audioCodecPriority = if (mask and 16384 != 0) audioCodecPriority!! else emptyList()
        this.metadata = metadata
    }

    /**
     * childSerializers is indexed by element number, so the nulls at 0 to 8 and at 11 keep each
     * serializer at its element's position.
     */
    companion object {
        /** The serializers of elements 9 (subtitleTracks), 10 (thumbnailTrack), 12 (vr), 13, 14 (codec lists), 15 (metadata). */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(
            null, null, null, null, null, null, null, null, null,
            pp.Adapter(ListSerializer(ContextualSerializer(SubtitleTrack::class))),
            pp.Adapter(ContextualSerializer(ThumbnailTrack::class)),
            null,
            pp.Adapter(ContextualSerializer(VrConfig::class)),
            pp.Adapter(ListSerializer(String.serializer())),
            pp.Adapter(ListSerializer(String.serializer())),
            pp.Adapter(MapSerializer(String.serializer(), String.serializer())),
        )

        /**
         * The cast is unchecked: the shared SourceConfigSurrogateSerializer instance is returned
         * typed as a serializer of this class.
         */
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SourceSurrogate> = SourceConfigSurrogateSerializer.INSTANCE as KSerializer<SourceSurrogate>
    }
}
