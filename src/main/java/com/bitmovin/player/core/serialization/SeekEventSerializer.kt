/*
 * Serializes PlayerEvent.Seek as two required SeekPosition elements: from at index 0 and to at
 * index 1. serialize writes them in index order. deserialize accepts either order, marks from with
 * bit 0x1 and to with bit 0x2, and builds the event only when both are present. SeekPosition is
 * resolved through the contextual serializers module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SeekEventSerializer : KSerializer<PlayerEvent.Seek> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2
    ).apply {
        addElement("from", false)
        addElement("to", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Seek) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Both positions use the non-nullable element call, so neither is written as null.
        compositeEncoder.encodeSerializableElement(descriptor, 0, getFromSerializer(), value.from)
        compositeEncoder.encodeSerializableElement(descriptor, 1, getToSerializer(), value.to)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Seek {
        var from: SeekPosition? = null
        var to: SeekPosition? = null
        var seen1 = 0
        // The decodeSequentially result is discarded, and elements are taken by index in the loop.
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            // The loop stops at -1, and any index other than 0 or 1 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    from = compositeDecoder.decodeSerializableElement(descriptor, 0, getFromSerializer(), from)
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    to = compositeDecoder.decodeSerializableElement(descriptor, 1, getToSerializer(), to)
                    seen1 = seen1 or 0x2
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: input carrying only to leaves seen1 = 0b10, so from is reported missing and no
        // Seek is built.
        if (seen1 != 0b11) {
            throwMissingFieldException(seen1, 0b11, descriptor)
        }
        // Both bits are set at this point, so the !! operators cannot throw.
        return PlayerEvent.Seek(
            from = from!!,
            to = to!!
        )
    }

    /**
     * Each getter looks up SeekPosition contextually with no fallback, so an unregistered type
     * makes encoding or decoding throw.
     */
    private fun getFromSerializer() = ContextualSerializer(SeekPosition::class)
    private fun getToSerializer() = ContextualSerializer(SeekPosition::class)
}
