/*
 * Serializes SourceEvent.AudioQualityAdded as one required element, audioQuality, at index 0.
 * serialize writes it through a contextual AudioQuality serializer. deserialize loops over element
 * indexes, sets bit 0x1 when the element arrives, and will not build the event without it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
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
object AudioQualityAddedSerializer : KSerializer<SourceEvent.AudioQualityAdded> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded", null, 1
    ).apply {
        addElement("audioQuality", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityAdded) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The non-nullable element call means the quality is always written as a value, never as
        // null.
        compositeEncoder.encodeSerializableElement(descriptor, 0, getAudioQualitySerializer(), value.audioQuality)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityAdded {
        var audioQuality: AudioQuality? = null
        var seen1 = 0
        // decodeSequentially's Boolean is ignored, so the index loop handles every input.
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            // -1 stops the loop, and any index but 0 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    audioQuality = compositeDecoder.decodeSerializableElement(descriptor, 0, getAudioQualitySerializer(), audioQuality)
                    seen1 = seen1 or 0x1
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: for an empty structure the loop ends at once with seen1 = 0, and a
        // MissingFieldException naming audioQuality is thrown.
        if (seen1 != 0b1) {
            throwMissingFieldException(seen1, 0b1, descriptor)
        }
        // This line is reached only with bit 0x1 set, so the !! operator finds an assigned
        // quality.
        return SourceEvent.AudioQualityAdded(
            audioQuality = audioQuality!!
        )
    }

    /**
     * Without a fallback, the module must register AudioQuality contextually.
     */
    private fun getAudioQualitySerializer() = ContextualSerializer(AudioQuality::class)
}
