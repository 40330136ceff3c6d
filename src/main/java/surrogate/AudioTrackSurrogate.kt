package surrogate

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * roles needs a contextual serializer registered for MediaTrackRole, or serialization fails.
 */
@Serializable
data class AudioTrackSurrogate(
    @JvmField val url: String?,
    @JvmField val label: String?,
    @JvmField val id: String,
    val default: Boolean,
    @JvmField val lang: String?,
    @JvmField val roles: List<@Contextual MediaTrackRole>,
)
