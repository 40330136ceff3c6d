/*
 * Reads and writes PlayerEvent.AdFinished as a structure with one optional element, ad. The
 * descriptor fixes the name and index that both directions use. Deserialize loops over the indexes
 * the decoder reports, and serialize writes the element only when needed, so an omitted ad and a
 * null ad both come back as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AdFinishedSerializer : KSerializer<PlayerEvent.AdFinished> {
    /**
     * Index 0 is "ad". It is flagged optional to match serialize leaving it out when it is null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.AdFinished",
        generatedSerializer = null,
        elementsCount = 1,
    ).apply {
        addElement("ad", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdFinished {
        val composite = decoder.beginStructure(descriptor)
        // Result unused: elements are always read by index
        composite.decodeSequentially()

        var ad: Ad? = null
        var adDecoded = false

        // Runs until the decoder reports DECODE_DONE. Any index other than 0 throws
        // UnknownFieldException, and a repeated ad replaces the earlier value.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    // The serializer for Ad is looked up in the format's serializers module first
                    // and otherwise falls back to the nullable polymorphic serializer, which needs
                    // Ad's subtypes registered. The cast only retypes that fallback.
                    ad = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(
                            Ad::class,
                            PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                            emptyArray(),
                        ),
                        ad
                    )
                    adDecoded = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        return PlayerEvent.AdFinished(
            ad = if (adDecoded) ad else null,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdFinished) {
        val composite = encoder.beginStructure(descriptor)

        // A null ad is skipped unless the format asks for defaults to be written. Deserialize then
        // leaves ad at null, so the round trip still yields null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    Ad::class,
                    PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                    emptyArray(),
                ),
                value.ad
            )
        }

        composite.endStructure(descriptor)
    }
}
