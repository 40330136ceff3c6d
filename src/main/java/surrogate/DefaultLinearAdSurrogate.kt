package surrogate

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.LinearAdUiConfig
import com.bitmovin.player.core.serialization.DefaultLinearAdSurrogateCompanion
import com.bitmovin.player.core.serialization.DefaultLinearAdSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Read and written by DefaultLinearAdSurrogateSerializer. The fields after the LinearAd marker are linear-only.
 * data and uiConfig are contextual, so they need serializers registered at runtime.
 */
data class DefaultLinearAdSurrogate(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val isLinear: Boolean,
    @JvmField val id: String?,
    @JvmField val mediaFileUrl: String?,
    @JvmField val clickThroughUrl: String?,
    @JvmField val data: AdData?,
    //LinearAd
    @JvmField val duration: Double,
    @JvmField val skippableAfter: Double?,
    @JvmField val uiConfig: LinearAdUiConfig?,
) {
    /** Used by the serializer: bit 1 << i of the mask marks element i as read; all ten are required. */
    constructor(
        mask: Int, width: Int, height: Int, isLinear: Boolean, id: String?, mediaFileUrl: String?, clickThroughUrl: String?,
        data: AdData?, duration: Double, skippableAfter: Double?, uiConfig: LinearAdUiConfig?,
    ) : this(checkRequired(mask, width), height, isLinear, id, mediaFileUrl, clickThroughUrl, data, duration, skippableAfter, uiConfig)

    /** Java callers reach the serializer as `Companion.serializer()` (DefaultLinearAdSurrogateCompanion). */
    companion object Holder {
        @JvmField
        val Companion: DefaultLinearAdSurrogateCompanion = DefaultLinearAdSurrogateCompanion(0)

        /** Elements 6 (data) and 9 (uiConfig) go through the contextual serializers of the player's Json. */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(
            null, null, null, null, null, null, pp.Adapter(ContextualSerializer(AdData::class)),
            null, null, pp.Adapter(ContextualSerializer(LinearAdUiConfig::class)),
        )

        private fun checkRequired(mask: Int, width: Int): Int {
            if (mask and 1023 != 1023) throwMissingFieldException(mask, 1023, DefaultLinearAdSurrogateSerializer.descriptor)
            return width
        }
    }
}
