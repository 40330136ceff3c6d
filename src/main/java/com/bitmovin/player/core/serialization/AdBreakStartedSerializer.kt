/*
 * Converts PlayerEvent.AdBreakStarted to and from a structure with a single optional element,
 * adBreak. The descriptor fixes that element's name and gives it index 0. deserialize walks the
 * input's elements by index and records each one it sees in a bit mask. serialize writes adBreak
 * only when it is non-null or the format asks for defaults. The ad break goes through a contextual
 * serializer that falls back to polymorphic handling, so the format's serializers module decides
 * the concrete AdBreak type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdBreakStartedSerializer : KSerializer<PlayerEvent.AdBreakStarted> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakStarted", null, 1).apply {
            // The true flag marks the element optional, so input with no adBreak key still
            // decodes.
            addElement("adBreak", true)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakStarted {
        return decoder.beginStructure(descriptor).run {
            decodeSequentially()
            var adBreak: AdBreak? = null
            var bitField0 = 0
            var readFully = false
            // Loops until decodeElementIndex returns -1, the library's end-of-structure marker, so
            // keys may arrive in any order.
            while (!readFully) {
                when (val it = decodeElementIndex(descriptor)) {
                    -1 -> readFully = true
                    0 -> {
                        // ContextualSerializer first looks for an AdBreak serializer in the
                        // format's module and uses the nullable polymorphic serializer when none
                        // is registered, so an explicit null is accepted.
                        adBreak =
                            decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(
                                    AdBreak::class,
                                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                    emptyArray(),
                                ),
                                adBreak,
                            )
                        // Bit 0 records that adBreak was seen; because the element is optional, no
                        // required-mask check can fail on it.
                        bitField0 = bitField0 or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(it)
                }
            }
            this.endStructure(descriptor)
            // no field is required here
            if (bitField0 and 0 != 0) {
                throwMissingFieldException(
                    bitField0,
                    0,
                    descriptor,
                )
            }
            // When the key was absent, bit 0 stays clear and adBreak is null; when it was present,
            // the decoded value is kept, and that value may itself be null.
            PlayerEvent.AdBreakStarted(
                adBreak = if (bitField0 and (1 shl 0) != 0) adBreak else null,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdBreakStarted) {
        encoder.beginStructure(descriptor).apply {
            val adBreak = value.adBreak
            // Example: with adBreak null and a format that skips defaults, nothing is written, and
            // deserialize then yields adBreak null, so the event round-trips unchanged.
            if (shouldEncodeElementDefault(descriptor, 0) ||
                adBreak != null
            ) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        emptyArray(),
                    ),
                    adBreak,
                )
            }
            this.endStructure(descriptor)
        }
    }
}
