package surrogate

import android.graphics.Bitmap
import com.bitmovin.player.core.serialization.Companion
import com.bitmovin.player.core.serialization.CueEventSurrogateSerializer
import com.bitmovin.player.media.subtitle.vtt.VttProperties
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The JSON shape of a cue event, read and written by CueEventSurrogateSerializer (start, end, text, html, image,
 * vtt). image and vtt need contextual serializers. vtt has no default, so input must supply it.
 */
data class CueEventSurrogate(
    @JvmField val startTime: Double,
    @JvmField val endTime: Double,
    @JvmField val text: String? = null,
    @JvmField val html: String? = null,
    @JvmField val image: Bitmap? = null,
    @JvmField val vtt: VttProperties,
) {
    /** Used by the serializer: bits 1, 2 and 32 of the mask (start, end, vtt) are required; text, html and image are optional. */
    constructor(mask: Int, start: Double, end: Double, text: String?, html: String?, image: Bitmap?, vtt: VttProperties?) :
        this(start, end, if (mask and 4 != 0) text else null, if (mask and 8 != 0) html else null, if (mask and 16 != 0) image else null, checkRequired(mask, vtt))

    /** Java callers reach the serializer as `Companion.serializer()` (the serialization package's Companion class). */
    companion object Holder {
        @JvmField
        val Companion: Companion = Companion(0)

        /** Elements 4 (image) and 5 (vtt) go through the contextual serializers of the player's Json (vtt falls back to its own). */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(
            null, null, null, null,
            pp.Adapter(ContextualSerializer(Bitmap::class)),
            pp.Adapter(ContextualSerializer(VttProperties::class, VttProperties.serializer(), arrayOf())),
        )

        private fun checkRequired(mask: Int, vtt: VttProperties?): VttProperties {
            if (mask and 35 != 35) throwMissingFieldException(mask, 35, CueEventSurrogateSerializer.descriptor)
            return vtt!!
        }
    }
}
