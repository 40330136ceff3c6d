/*
 * Converts SeekPosition, a source plus a time, to and from a two-element structure in which both
 * elements are required. deserialize collects the elements in any order and tracks them in a bit
 * mask. After the structure closes, it throws if either element is absent. serialize writes source
 * first, then time. The source goes through a contextual serializer that falls back to polymorphic
 * handling when the module has no Source entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SeekPositionSerializer : KSerializer<SeekPosition> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.SeekPosition", null, 2).apply {
            // Index 0 and required, so a SeekPosition cannot be decoded without a source.
            addElement("source", false)
            addElement("time", false)
        }

    override fun deserialize(decoder: Decoder): SeekPosition {
        return decoder.beginStructure(descriptor).run {
            decodeSequentially()
            var time = 0.0
            // Nullable only until the loop fills it; the mask check below runs before the !! in
            // the constructor call.
            var source: Source? = null
            var bitField0 = 0
            var readFully = false
            while (!readFully) {
                when (val it = decodeElementIndex(descriptor)) {
                    -1 -> readFully = true
                    0 -> {
                        // Without a contextual registration, the concrete Source class is chosen
                        // from the input through the module's polymorphic registrations for
                        // Source.
                        source =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(
                                    Source::class,
                                    PolymorphicSerializer(Source::class),
                                    emptyArray(),
                                ),
                                source,
                            )
                        bitField0 = bitField0 or (1 shl 0)
                    }
                    1 -> {
                        time = this.decodeDoubleElement(descriptor, 1)
                        bitField0 = bitField0 or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(it)
                }
            }
            this.endStructure(descriptor)
            // Example: input with a source but no time gives 0b01, so time is reported missing
            // rather than silently left at 0.0.
            if (bitField0 and 0b11 != 0b11) {
                throwMissingFieldException(
                    bitField0,
                    0b11,
                    descriptor,
                )
            }
            SeekPosition(
                source = source!!,
                time = time,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SeekPosition) {
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                value.source,
            )
            // Time is written as a plain double at index 1, matching decodeDoubleElement in
            // deserialize.
            encodeDoubleElement(
                descriptor,
                1,
                value.time,
            )
            this.endStructure(descriptor)
        }
    }
}
