package surrogate

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.core.serialization.DefaultOverlayAdSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Same as DefaultLinearAdSurrogate without its LinearAd fields, read and written by
 * DefaultOverlayAdSurrogateSerializer. data still needs a contextual serializer.
 */
data class DefaultOverlayAdSurrogate(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val isLinear: Boolean,
    @JvmField val id: String?,
    @JvmField val mediaFileUrl: String?,
    @JvmField val clickThroughUrl: String?,
    @JvmField val data: AdData?,
) {
    /** Used by the serializer: bit 1 << i of the mask marks element i as read; all seven are required. */
    constructor(
        mask: Int, width: Int, height: Int, isLinear: Boolean, id: String?, mediaFileUrl: String?, clickThroughUrl: String?, data: AdData?,
    ) : this(checkRequired(mask, width), height, isLinear, id, mediaFileUrl, clickThroughUrl, data)

    /** Java callers reach the serializer as `Companion.serializer()` (DefaultOverlayAdSurrogateSerializer.Companion). */
    companion object Holder {
        @JvmField
        val Companion: DefaultOverlayAdSurrogateSerializer.Companion = DefaultOverlayAdSurrogateSerializer.Companion(0)

        /** Element 6 (data) goes through the contextual AdData serializer of the player's Json. */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(null, null, null, null, null, null, pp.Adapter(ContextualSerializer(AdData::class)))

        private fun checkRequired(mask: Int, width: Int): Int {
            if (mask and 127 != 127) throwMissingFieldException(mask, 127, DefaultOverlayAdSurrogateSerializer.descriptor)
            return width
        }
    }
}
