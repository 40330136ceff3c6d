package surrogate

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.core.serialization.SubtitleTrackSurrogateCompanion
import com.bitmovin.player.core.serialization.SubtitleTrackSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable surrogate of a subtitle track, read and written by SubtitleTrackSurrogateSerializer.
 *
 * [MediaTrackRole] values are serialized contextually.
 */
internal data class SubtitleTrackSurrogate(
    @JvmField val lang: String?,
    @JvmField val mimeType: String?,
    @JvmField val isForced: Boolean,
    @JvmField val url: String?,
    @JvmField val label: String?,
    @JvmField val id: String,
    @JvmField val isDefault: Boolean,
    @JvmField val roles: List<MediaTrackRole>,
) {
    /** Used by the serializer: bits 1-128 of the mask mark the eight elements, all required. */
    constructor(
        mask: Int, lang: String?, mimeType: String?, isForced: Boolean, url: String?, label: String?, id: String?,
        isDefault: Boolean, roles: List<MediaTrackRole>?,
    ) : this(checkRequired(mask, lang), mimeType, isForced, url, label, id!!, isDefault, roles!!)

    /** Java callers reach the serializer as `Companion.serializer()` (SubtitleTrackSurrogateCompanion). */
    companion object Holder {
        @JvmField
        val Companion: SubtitleTrackSurrogateCompanion = SubtitleTrackSurrogateCompanion(0)

        /** Element 7 (roles): a list through the contextual MediaTrackRole serializer. */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(null, null, null, null, null, null, null, pp.Adapter(ListSerializer(ContextualSerializer(MediaTrackRole::class))))

        private fun checkRequired(mask: Int, lang: String?): String? {
            if (mask and 255 != 255) throwMissingFieldException(mask, 255, SubtitleTrackSurrogateSerializer.descriptor)
            return lang
        }
    }
}
