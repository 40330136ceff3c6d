package surrogate

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import com.bitmovin.player.core.serialization.DefaultImaAdBreakConfigSurrogateCompanion
import com.bitmovin.player.core.serialization.DefaultImaAdBreakConfigSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializable surrogate of an [ImaAdBreakConfig], read and written by DefaultImaAdBreakConfigSurrogateSerializer.
 * Time values are represented as [Double] instances.
 */
internal data class DefaultImaAdBreakConfigSurrogate(
    override val replaceContentDuration: Double?,
    @JvmField val id: String,
    @JvmField val fallbackTags: Array<AdTag>,
    override val position: String,
    @JvmField val skippableAfter: Double?,
    override val tag: AdTag,
) : ImaAdBreakConfig {
    /** Used by the serializer: bit 1 << i of the mask marks element i as read; all six are required. */
    constructor(
        mask: Int, replaceContentDuration: Double?, id: String?, fallbackTags: Array<AdTag>?, position: String?,
        skippableAfter: Double?, tag: AdTag?,
    ) : this(checkRequired(mask, replaceContentDuration), id!!, fallbackTags!!, position!!, skippableAfter, tag!!)

    /** Java callers reach the serializer as `Companion.serializer()` (DefaultImaAdBreakConfigSurrogateCompanion). */
    companion object Holder {
        @JvmField
        val Companion: DefaultImaAdBreakConfigSurrogateCompanion = DefaultImaAdBreakConfigSurrogateCompanion(0)

        /** Elements 2 (fallback tags) and 5 (tag) go through the contextual AdTag serializer of the player's Json. */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(
            null, null, pp.Adapter(ArraySerializer(AdTag::class, ContextualSerializer(AdTag::class))),
            null, null, pp.Adapter(ContextualSerializer(AdTag::class)),
        )

        private fun checkRequired(mask: Int, replaceContentDuration: Double?): Double? {
            if (mask and 63 != 63) throwMissingFieldException(mask, 63, DefaultImaAdBreakConfigSurrogateSerializer.DESCRIPTOR)
            return replaceContentDuration
        }
    }
}
