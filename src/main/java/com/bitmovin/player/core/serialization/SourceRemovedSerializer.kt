/*
 * Converts PlayerEvent.SourceRemoved to and from a structure with two required elements: "source"
 * at index 0 and the Int "index" at index 1. The source goes through a contextual serializer with
 * a polymorphic fallback, so the format's serializers module resolves its concrete type. The index
 * is a plain Int. Decoding records each element in a two-bit mask and reports any missing ones
 * before building the event. Encoding writes both elements in descriptor order.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin-generated descriptor type and the annotated polymorphic constructor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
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

internal object SourceRemovedSerializer : KSerializer<PlayerEvent.SourceRemoved> {
    /**
     * Neither element is optional, so the check after decoding requires both.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(STRUCTURE_NAME, null, FIELDS_COUNT)
        .apply { addElement("source", false) }
        .apply { addElement("index", false) }
    override fun deserialize(decoder: Decoder): PlayerEvent.SourceRemoved {
        val structure = decoder.beginStructure(this.descriptor)
        structure.decodeSequentially()
        var source: Source? = null
        // 0 is only a placeholder. The bit check ensures that it is replaced by a decoded value
        // before it is used.
        var index = 0
        // Bit 0b1 marks the source and bit 0b10 marks the index. A complete input ends with 0b11.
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
                1 -> {
                    // A repeated "index" key overwrites the earlier value, and the last one read
                    // wins.
                    index = structure.decodeIntElement(this.descriptor, 1)
                    bitMask0 = bitMask0 or 0b10
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structure.endStructure(this.descriptor)
        // For example, input with only "index" gives a mask of 0b10. Since 0b10 and 0b11 equals
        // 0b10, which differs from 0b11, the missing-field error reports the source.
        if (0b11 != (bitMask0 and 0b11)) throwMissingFieldException(bitMask0, 3, this.descriptor)
        // The non-null assertion on source holds because the check above requires bit 0b1.
        return PlayerEvent.SourceRemoved(source!!, index)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceRemoved) {
        val structure = encoder.beginStructure(this.descriptor)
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
        // The index is written after the source, matching descriptor order. Both are always
        // encoded, since neither has a default.
        structure.encodeIntElement(this.descriptor, 1, value.index)
        structure.endStructure(this.descriptor)
    }

    private const val FIELDS_COUNT = 2
    private const val READ_DONE = -1
    private const val STRUCTURE_NAME = "com.bitmovin.player.api.event.PlayerEvent.SourceRemoved"
}
