/*
 * Serializes PlayerEvent.Impression as a single required element, data, at index 0, holding
 * ImpressionData. serialize encodes it through a contextual serializer. deserialize reads element
 * indexes until the done marker, flags bit 0x1 when data is read, and raises a missing-field error
 * when it never appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.ImpressionData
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
object ImpressionSerializer : KSerializer<PlayerEvent.Impression> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Impression", null, 1
    ).apply {
        addElement("data", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Impression) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // data is written with the non-nullable element call, so it is always present in the
        // output.
        compositeEncoder.encodeSerializableElement(descriptor, 0, getDataSerializer(), value.data)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Impression {
        var data: ImpressionData? = null
        var seen1 = 0
        // The value returned by decodeSequentially is not used, so decoding always goes through
        // decodeElementIndex.
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            // -1 is the decoder's end marker, and an index other than 0 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    data = compositeDecoder.decodeSerializableElement(descriptor, 0, getDataSerializer(), data)
                    seen1 = seen1 or 0x1
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: input without data ends the loop with seen1 = 0, and the exception names data.
        if (seen1 != 0b1) {
            throwMissingFieldException(seen1, 0b1, descriptor)
        }
        // After the check passes, data has been assigned, so the !! operator holds.
        return PlayerEvent.Impression(
            data = data!!
        )
    }

    /**
     * No fallback is given, so an ImpressionData serializer must be registered contextually in the
     * module.
     */
    private fun getDataSerializer() = ContextualSerializer(ImpressionData::class)
}
