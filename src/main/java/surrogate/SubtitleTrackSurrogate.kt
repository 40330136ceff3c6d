package surrogate

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serializable surrogate of a subtitle track.
 *
 * [MediaTrackRole] values are serialized contextually.
 */
@Serializable
internal data class SubtitleTrackSurrogate(
    @JvmField val lang: String?,
    @JvmField val mimeType: String?,
    @JvmField val isForced: Boolean,
    @JvmField val url: String?,
    @JvmField val label: String?,
    @JvmField val id: String,
    val default: Boolean,
    @JvmField val roles: List<@Contextual MediaTrackRole>,
)
