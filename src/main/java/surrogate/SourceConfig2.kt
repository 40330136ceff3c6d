package surrogate

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import java.io.File
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * url, type and options are plain parameters handed to SourceSurrogate2. Contextual fields need
 * registered serializers.
 */
@Serializable
class SourceConfig2(
    url: String,
    type: SourceType,
    val title: String?,
    val description: String? = null,
    val posterUrl: String? = null,
    val isDefault: Boolean = false,
    options: SourceOptions?,
    val subtitleTracks: List<@Contextual SubtitleTrack> = listOf(),
    @Contextual val thumbnailTrack: ThumbnailTrack?,
    val drmConfig: DrmConfig? = null,
    @Contextual val vrConfig: VrConfig = VrConfig(),
    val videoCodecPriority: List<String> = emptyList(),
    val audioCodecPriority: List<String> = emptyList(),
    val headers: Map<String, String>? = null,
    val posterBytes: ByteArray?,
    @Transient val file: File? = null,
    @Transient val posterFile: File? = null,
    val autoplay: Boolean,
) : SourceSurrogate2(url, type, posterUrl, isDefault, options) {
    /**
     * file and posterFile are transient, so only these absolute paths are serialized. After
     * decoding, both files are null.
     */
    val filePath: String? = file?.absolutePath
    val posterFilePath: String? = posterFile?.absolutePath
}
