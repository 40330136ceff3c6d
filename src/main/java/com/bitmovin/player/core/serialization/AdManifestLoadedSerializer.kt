/*
 * Converts a PlayerEvent.AdManifestLoaded to and from a kotlinx.serialization structure of three
 * elements: adConfig, an optional nullable adBreak and downloadTime. The descriptor fixes the
 * element names and indices 0 to 2, and deserialize and serialize address elements by those same
 * indices, so the order of element calls in the descriptor must stay in step with both methods.
 * Deserialize records each decoded index in a bitmask and rejects input that lacks adConfig or
 * downloadTime. Serialize drops adBreak when it is null unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The suppressed unchecked cast is the nullable AdBreak serializer being treated as
 * KSerializer<AdBreak> in the descriptor and in both methods.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AdManifestLoadedSerializer : KSerializer<PlayerEvent.AdManifestLoaded> {
    /**
     * AdConfig and AdBreak are resolved through ContextualSerializer, which uses a serializer
     * registered for the class in the format's serializers module and otherwise falls back to the
     * PolymorphicSerializer given here.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded"
    ) {
        element(
            "adConfig",
            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()).descriptor,
            isOptional = false
        )
        // The fallback is nullable and the descriptor is wrapped in nullable, so a null adBreak
        // can be written and read, while isOptional lets the key be absent altogether.
        element(
            "adBreak",
            ContextualSerializer(
                AdBreak::class,
                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                emptyArray()
            ).descriptor.nullable,
            isOptional = true
        )
        element<Long>("downloadTime", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoaded {
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        var downloadTime = 0L
        // Bit i of indexSeen is set once element i has been decoded: 0b1 is adConfig, 0b10 is
        // adBreak and 0b100 is downloadTime.
        var indexSeen = 0
        decoder.decodeStructure(descriptor) {
            // Result unused; elements are always read by index.
            decodeSequentially()

            // Reads elements in whatever order the format reports them until DECODE_DONE; a
            // repeated element overwrites the earlier value, which is also passed to the decode
            // call as its previous value.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        adConfig = decodeSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
                            adConfig
                        )
                        indexSeen = indexSeen or 0b1
                    }
                    1 -> {
                        adBreak = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(
                                AdBreak::class,
                                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                emptyArray()
                            ),
                            adBreak
                        )
                        indexSeen = indexSeen or 0b10
                    }
                    2 -> {
                        downloadTime = decodeLongElement(descriptor, index)
                        indexSeen = indexSeen or 0b100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Mask 0b101 names the required elements 0 and 2. Example: input holding only adConfig and
        // adBreak gives indexSeen 0b011, and 0b011 and 0b101 is 0b001, so a missing-field
        // exception is thrown for the absent element.
        if ((indexSeen and 0b101) != 0b101) throwMissingFieldException(indexSeen, 0b101, descriptor)

        // Once the check passes, bit 0 is set, so adConfig was assigned by a non-null decode
        // before the !! is applied; adBreak is kept only if its bit shows it was read.
        return PlayerEvent.AdManifestLoaded(
            adConfig = adConfig!!,
            adBreak = if ((indexSeen and 0b10) != 0) adBreak else null,
            downloadTime = downloadTime,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoaded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray()),
                value.adConfig
            )
            // adBreak is written only when it is non-null or the format requests defaults,
            // matching its optional element, while adConfig and downloadTime are always written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.adBreak != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        emptyArray()
                    ),
                    value.adBreak
                )
            }
            encodeLongElement(descriptor, 2, value.downloadTime)
        }
    }
}
