package surrogate

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.core.serialization.DefaultImaAdBreakSurrogateCompanion
import com.bitmovin.player.core.serialization.DefaultImaAdBreakSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Flattened serializable surrogate of an [ImaAdBreak], read and written by DefaultImaAdBreakSurrogateSerializer.
 *
 * [AdTag] values are serialized contextually.
 */
internal data class DefaultImaAdBreakSurrogate(
    override val replaceContentDuration: Double?,
    override val id: String,
    override val scheduleTime: Double,
    @JvmField val fallbackTags: Array<AdTag>,
    override val position: String,
    @JvmField val skippableAfter: Double?,
    override val tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<Ad> = mutableListOf(),
) : ImaAdBreak {
    /** Used by the serializer: bit 1 << i of the mask marks element i as read; all but ads (bit 256) are required. */
    constructor(
        mask: Int, replaceContentDuration: Double?, id: String?, scheduleTime: Double, fallbackTags: Array<AdTag>?,
        position: String?, skippableAfter: Double?, tag: AdTag?, currentFallbackIndex: Int?, ads: List<Ad>?,
    ) : this(
        checkRequired(mask, replaceContentDuration), id!!, scheduleTime, fallbackTags!!, position!!, skippableAfter, tag!!,
        currentFallbackIndex, if (mask and 256 != 0) ads!! else mutableListOf(),
    )

    /** Java callers reach the serializer as `Companion.serializer()` / `INSTANCE` (DefaultImaAdBreakSurrogateCompanion). */
    companion object Holder {
        @JvmField
        val Companion: DefaultImaAdBreakSurrogateCompanion = DefaultImaAdBreakSurrogateCompanion(0)

        @JvmField
        val INSTANCE: DefaultImaAdBreakSurrogateCompanion = Companion

        /** Elements 3 (fallback tags), 6 (tag) and 8 (ads, each through the serializer registered for its class). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val childSerializers: Array<kotlinx.serialization.KSerializer<Any?>?> = arrayOf(
            null, null, null,
            ArraySerializer(AdTag::class, ContextualSerializer(AdTag::class)) as kotlinx.serialization.KSerializer<Any?>,
            null, null,
            ContextualSerializer(AdTag::class) as kotlinx.serialization.KSerializer<Any?>,
            null,
            ListSerializer(PolymorphicSerializer(Ad::class)) as kotlinx.serialization.KSerializer<Any?>,
        )

        private fun checkRequired(mask: Int, replaceContentDuration: Double?): Double? {
            if (mask and 255 != 255) throwMissingFieldException(mask, 255, DefaultImaAdBreakSurrogateSerializer.descriptor)
            return replaceContentDuration
        }
    }
}
