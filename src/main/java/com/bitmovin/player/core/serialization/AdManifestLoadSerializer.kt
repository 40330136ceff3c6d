/*
 * Reads and writes PlayerEvent.AdManifestLoad as a two-element structure: a required adConfig at
 * index 0 and an optional, nullable adBreak at index 1. Both elements resolve their serializer
 * from the format's serializers module first and fall back to a polymorphic serializer, so
 * concrete AdConfig and AdBreak types must be known to one or the other. Deserialize collects
 * elements in whatever order the decoder reports them, then fails if adConfig never arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AdManifestLoadSerializer : KSerializer<PlayerEvent.AdManifestLoad> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad",
        generatedSerializer = null,
        elementsCount = 2,
    ).apply {
        // Not optional: serialize always writes it, and deserialize treats its absence as an
        // error.
        addElement("adConfig")
        addElement("adBreak", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoad {
        val composite = decoder.beginStructure(descriptor)
        // Result unused: elements are always read by index
        composite.decodeSequentially()

        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        var adConfigDecoded = false
        var adBreakDecoded = false

        // Each pass handles one element. A repeated element is decoded again with the earlier
        // value passed in, and the assignment keeps the last result. Any index above 1 throws
        // UnknownFieldException.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    adConfig = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
                        adConfig
                    )
                    adConfigDecoded = true
                }
                1 -> {
                    adBreak = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ContextualSerializer(
                            AdBreak::class,
                            PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                            emptyArray(),
                        ),
                        adBreak
                    )
                    adBreakDecoded = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // The masks name the missing elements. The required mask 1 covers only adConfig, and the
        // seen mask is 2 when adBreak arrived. With adBreak present and adConfig absent, seen 2
        // against required 1 leaves bit 0, so the error names adConfig.
        if (!adConfigDecoded) {
            throwMissingFieldException(if (adBreakDecoded) 2 else 0, 1, descriptor)
        }

        // The check above throws whenever adConfig was not decoded, so the non-null assertion
        // holds here.
        return PlayerEvent.AdManifestLoad(
            adConfig = adConfig!!,
            adBreak = if (adBreakDecoded) adBreak else null,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoad) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
            value.adConfig
        )
        // adBreak is left out when null unless the format writes defaults, which matches the null
        // that deserialize uses when the element is absent.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.adBreak != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    emptyArray(),
                ),
                value.adBreak
            )
        }

        composite.endStructure(descriptor)
    }
}
