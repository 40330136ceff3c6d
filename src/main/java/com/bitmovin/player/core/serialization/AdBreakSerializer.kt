/*
 * Writes an AdBreak by copying its id, schedule time, ads and content-replacement duration into an
 * AdBreakSurrogate, then encoding that with the surrogate's serializer. Reading is refused. Each
 * subclass passes the KClass whose simple name becomes the serial name.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdBreak
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

internal abstract class AdBreakSerializer(
    type: KClass<*>
) : KSerializer<AdBreak> {

    /**
     * The surrogate's descriptor is passed as a type parameter, so this descriptor lists no
     * elements of its own. A null simple name yields the name "null".
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        type.simpleName.toString(),
        AdBreakSurrogate.serializer().descriptor,
    )

    override fun deserialize(decoder: Decoder): AdBreak =
        throw UnsupportedOperationException("Deserializing AdBreak not implemented")

    override fun serialize(encoder: Encoder, value: AdBreak) {
        val surrogate = AdBreakSurrogate(
            id = value.id,
            scheduleTime = value.scheduleTime,
            ads = value.ads,
            replaceContentDuration = value.replaceContentDuration,
        )

        encoder.encodeSerializableValue(AdBreakSurrogate.serializer(), surrogate)
    }
}
