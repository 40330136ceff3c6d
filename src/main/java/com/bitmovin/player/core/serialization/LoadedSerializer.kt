/*
 * Converts SourceEvent.Loaded to and from a structure holding a single required element, "source".
 * The Source is resolved through a contextual serializer that falls back to a polymorphic Source
 * serializer without listed subclasses, so the concrete type comes from the format's serializers
 * module. Decoding reads elements by index, notes each in a bitmask, and throws when the source is
 * absent. Encoding always writes the source.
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

internal object LoadedSerializer : KSerializer<SourceEvent.Loaded> {
    /**
     * The descriptor lists "source" at index 0 as required. Both methods use that index.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(STRUCTURE_NAME, null, FIELDS_COUNT)
        .apply { addElement("source", false) }
    override fun deserialize(decoder: Decoder): SourceEvent.Loaded {
        val structure = decoder.beginStructure(this.descriptor)
        structure.decodeSequentially()
        var source: Source? = null
        // Bit 0 is set when the source element has been read.
        var bitMask0 = 0
        var stop = false
        while (!stop) {
            val elementIndex = structure.decodeElementIndex(descriptor)
            when (elementIndex) {
                READ_DONE -> stop = true
                0 -> {
                    // The current source is passed as the old value, so a repeated key is decoded
                    // with the earlier result available.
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
        // For example, input without "source" keeps the mask at 0. The comparison with 0b1 then
        // fails and a missing-field error names the element.
        if (0b1 != (bitMask0 and 0b1)) throwMissingFieldException(bitMask0, 1, this.descriptor)
        // The non-null assertion is reached only after the bit check has confirmed that index 0
        // was decoded.
        return SourceEvent.Loaded(source!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Loaded) {
        val structure = encoder.beginStructure(this.descriptor)
        // The element is always encoded, because it is required and has no default.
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
    private const val STRUCTURE_NAME = "com.bitmovin.player.api.event.SourceEvent.Loaded"
}
