/*
 * Converts SourceEvent.Load to and from a structure whose only element, "source", is required.
 * Source values go through a contextual serializer that falls back to a polymorphic Source
 * serializer with no listed subclasses, so the format's serializers module resolves the concrete
 * Source type at runtime. Decoding collects the element into a local and marks it in a bitmask. It
 * fails with a missing-field error when the source never appears. Encoding always writes the
 * source.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin-generated descriptor type and the annotated polymorphic constructor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object LoadSerializer : KSerializer<SourceEvent.Load> {
    /**
     * "source" is index 0 and is not optional, so every Load structure must carry it.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(STRUCTURE_NAME, null, FIELDS_COUNT)
        .apply { addElement("source", false) }
    override fun deserialize(decoder: Decoder): SourceEvent.Load {
        val structure = decoder.beginStructure(this.descriptor)
        structure.decodeSequentially()
        var source: Source? = null
        // Bit 0 records that the source has been read. It stays 0 until index 0 arrives.
        var bitMask0 = 0
        var stop = false
        while (!stop) {
            val elementIndex = structure.decodeElementIndex(descriptor)
            when (elementIndex) {
                READ_DONE -> stop = true
                0 -> {
                    // The previous source is passed as the old value, so a repeated "source" key
                    // is decoded with the earlier result available.
                    source = structure.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(
                            Source::class,
                            PolymorphicSerializer(Source::class, emptyArray()),
                            arrayOf()
                        ),
                        source
                    )
                    bitMask0 = bitMask0 or 0b1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structure.endStructure(this.descriptor)
        // For example, an empty structure leaves the mask at 0. Because 0 differs from 0b1, a
        // missing-field error is thrown before construction.
        if (0b1 != (bitMask0 and 0b1)) throwMissingFieldException(bitMask0, 1, this.descriptor)
        // The non-null assertion relies on the bit check above having confirmed that index 0 was
        // read.
        return SourceEvent.Load(source!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Load) {
        val structure = encoder.beginStructure(this.descriptor)
        // The source is written unconditionally, because the element is required.
        structure.encodeSerializableElement(
            this.descriptor,
            0,
            ContextualSerializer(
                Source::class,
                PolymorphicSerializer(Source::class, emptyArray()),
                arrayOf()
            ),
            value.source
        )
        structure.endStructure(this.descriptor)
    }

    private const val FIELDS_COUNT = 1
    private const val READ_DONE = -1
    private const val STRUCTURE_NAME = "com.bitmovin.player.api.event.SourceEvent.Load"
}
