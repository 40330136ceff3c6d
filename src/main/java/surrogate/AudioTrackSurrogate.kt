package surrogate

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.core.serialization.AudioTrackSurrogateCompanion
import com.bitmovin.player.core.serialization.AudioTrackSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The JSON shape of an audio track, read and written by AudioTrackSurrogateSerializer (url, label, id, default,
 * lang, roles). roles needs a contextual serializer registered for MediaTrackRole, or serialization fails.
 */
data class AudioTrackSurrogate(
    @JvmField val url: String?,
    @JvmField val label: String?,
    @JvmField val id: String,
    @JvmField val isDefault: Boolean,
    @JvmField val lang: String?,
    @JvmField val roles: List<MediaTrackRole>,
) {
    /** Used by the serializer: bits 1-32 of the mask mark the six elements, all required. */
    constructor(mask: Int, url: String?, label: String?, id: String?, isDefault: Boolean, lang: String?, roles: List<MediaTrackRole>?) :
        this(checkRequired(mask, url), label, id!!, isDefault, lang, roles!!)

    /** Java callers reach the serializer as `Companion.serializer()` (AudioTrackSurrogateCompanion). */
    companion object Holder {
        @JvmField
        val Companion: AudioTrackSurrogateCompanion = AudioTrackSurrogateCompanion(0)

        /** Element 5 (roles): a list through the contextual MediaTrackRole serializer. */
        @JvmField
        val `$childSerializers`: Array<pp.c?> = arrayOf(null, null, null, null, null, pp.Adapter(ListSerializer(ContextualSerializer(MediaTrackRole::class))))

        private fun checkRequired(mask: Int, url: String?): String? {
            if (mask and 63 != 63) throwMissingFieldException(mask, 63, AudioTrackSurrogateSerializer.descriptor)
            return url
        }
    }
}
