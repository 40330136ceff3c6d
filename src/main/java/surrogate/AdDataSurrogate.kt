/*
 * Holds one ad's data as a flat data class that implements ImaAdData, so the serializer can write
 * and read each value as its own element. Decoding goes through the mask constructor. That
 * constructor first checks that all 21 elements were present, then checks that the three wrapper
 * collections are non-null, and only then delegates to the primary constructor. Writing reads the
 * properties directly. childSerializers gives the element serializers that need more than a
 * built-in one, indexed in declaration order from mimeType at 0 to survey at 20. Holder.Companion
 * exposes the companion for Java.
 */
package surrogate

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import com.bitmovin.player.core.serialization.AdDataSurrogateCompanion
import com.bitmovin.player.core.serialization.AdDataSurrogateSerializer
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/** The JSON shape of an ad's data, read and written by AdDataSurrogateSerializer (all 21 elements, always written). */
data class AdDataSurrogate(
    //AdData
    override val mimeType: String?,
    override val bitrate: Int?,
    override val minBitrate: Int?,
    override val maxBitrate: Int?,
    override val dealId: String?,
    @JvmField val traffickingParameters: String?,
    override val adTitle: String?,
    override val adSystem: AdSystem?,
    override val wrapperAdIds: Array<String>,
    @JvmField val wrapperAdSystems: List<AdSystem>,
    @JvmField val wrapperCreativeIds: List<String>,
    override val adDescription: String?,
    override val advertiser: Advertiser?,
    override val apiFramework: String?,
    override val creative: Creative?,
    override val mediaFileId: String?,
    @JvmField val delivery: MediaFileDeliveryType?,
    override val codec: String?,
    override val minSuggestedDuration: Double?,
    override val pricing: AdPricing?,
    override val survey: AdSurvey?,
) : ImaAdData {
    /**
     * The interface's deliveryType is backed by the stored delivery field (element 16), so the two
     * can never disagree.
     */
    override val deliveryType: MediaFileDeliveryType? get() = delivery

    /** Used by the serializer: bit 1 << i of the mask marks element i as read; all 21 are required. */
    constructor(
        mask: Int, mimeType: String?, bitrate: Int?, minBitrate: Int?, maxBitrate: Int?, dealId: String?,
        traffickingParameters: String?, adTitle: String?, adSystem: AdSystem?, wrapperAdIds: Array<String>?,
        wrapperAdSystems: List<AdSystem>?, wrapperCreativeIds: List<String>?, adDescription: String?, advertiser: Advertiser?,
        apiFramework: String?, creative: Creative?, mediaFileId: String?, delivery: MediaFileDeliveryType?, codec: String?,
        minSuggestedDuration: Double?, pricing: AdPricing?, survey: AdSurvey?,
    ) : this(
        checkRequired(mask, mimeType), bitrate, minBitrate, maxBitrate, dealId, traffickingParameters, adTitle, adSystem,
        wrapperAdIds!!, wrapperAdSystems!!, wrapperCreativeIds!!, adDescription, advertiser, apiFramework, creative, mediaFileId,
        delivery, codec, minSuggestedDuration, pricing, survey,
    )

    /** Java callers reach the serializer as `Companion.serializer()` (AdDataSurrogateCompanion). */
    companion object Holder {
        // Because of @JvmField, Java sees a static field named Companion, even though the
        // companion object itself is named Holder.
        @JvmField
        val Companion: AdDataSurrogateCompanion = AdDataSurrogateCompanion(0)

        /** The serializers of elements 7-10, 12, 14, 16, 19 and 20; the VAST types go through the player's contextual ones. */
        @JvmField
        val childSerializers: Array<pp.c?> = arrayOf(
            null, null, null, null, null, null, null,
            pp.Adapter(ContextualSerializer(AdSystem::class)),
            pp.Adapter(ArraySerializer(String.serializer())),
            pp.Adapter(ListSerializer(ContextualSerializer(AdSystem::class))),
            pp.Adapter(ListSerializer(String.serializer())),
            null,
            pp.Adapter(ContextualSerializer(Advertiser::class)),
            null,
            pp.Adapter(ContextualSerializer(Creative::class)),
            null,
            z6.b_2.t("com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType", MediaFileDeliveryType.values()),
            null, null,
            pp.Adapter(ContextualSerializer(AdPricing::class)),
            pp.Adapter(ContextualSerializer(AdSurvey::class)),
        )

        // This runs as the first argument of the delegating this(...) call, so it executes before
        // the primary constructor does. It checks the mask and returns mimeType unchanged.
        private fun checkRequired(mask: Int, mimeType: String?): String? {
            // 2097151 is 2^21 − 1, so bits 0 to 20 are set, one for each element. For example, if
            // bitrate (bit 1) was absent, the mask is 2097149, the AND gives 2097149 ≠ 2097151,
            // and the exception names the missing field through the descriptor.
            if (mask and 2097151 != 2097151) throwMissingFieldException(mask, 2097151, AdDataSurrogateSerializer.descriptor)
            // This is reached only when every element was read. Arguments are evaluated left to
            // right, so a missing field is reported here before the later !! checks on the wrapper
            // collections can fail.
            return mimeType
        }
    }
}
