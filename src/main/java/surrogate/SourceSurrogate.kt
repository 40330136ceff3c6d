package surrogate

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Only language and isDefault override base members; url, type and options are just forwarded.
 * Nullable title, options and thumbnailTrack have no default, so decoding needs them present.
 */
@Serializable
internal class SourceSurrogate(
    url: String,
    type: SourceType,
    val title: String?,
    val label: String? = null,
    override val language: String? = null,
    override val isDefault: Boolean = false,
    options: SourceOptions?,
    val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    val thumbnailTrack: @Contextual ThumbnailTrack?,
    val drmConfig: DrmConfig? = null,
    val vr: @Contextual VrConfig = VrConfig(),
    val videoCodecPriority: List<String> = emptyList(),
    val audioCodecPriority: List<String> = emptyList(),
    val metadata: Map<String, String>? = null,
) : SourceConfigSurrogate(
    url = url,
    type = type,
    language = language,
    isDefault = isDefault,
    options = options,
)
