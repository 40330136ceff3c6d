/*
 * Serializes SourceEvent.AudioQualitiesChanged as two required list elements, oldAudioQualities
 * then newAudioQualities. Each list uses ListSerializer over a contextual AudioQuality serializer,
 * so the items are resolved from the serializers module at run time. deserialize reads the
 * elements in any order, marks each one in seen1, and builds the event only once both bits are
 * set.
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
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioQualitiesChangedSerializer : KSerializer<SourceEvent.AudioQualitiesChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualitiesChanged", null, 2
    ).apply {
        addElement("oldAudioQualities", false)
        addElement("newAudioQualities", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualitiesChanged) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The non-nullable element call writes each list as a list, which may be empty, and never
        // as null.
        compositeEncoder.encodeSerializableElement(descriptor, 0, getOldAudioQualitiesSerializer(), value.oldAudioQualities)
        compositeEncoder.encodeSerializableElement(descriptor, 1, getNewAudioQualitiesSerializer(), value.newAudioQualities)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualitiesChanged {
        var oldAudioQualities: List<AudioQuality>? = null
        var newAudioQualities: List<AudioQuality>? = null
        var seen1 = 0
        // The decodeSequentially result is unused, and elements are always picked up by index in
        // the loop below.
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            // -1 means the structure is finished, and an index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    oldAudioQualities = compositeDecoder.decodeSerializableElement(descriptor, 0, getOldAudioQualitiesSerializer(), oldAudioQualities)
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    newAudioQualities = compositeDecoder.decodeSerializableElement(descriptor, 1, getNewAudioQualitiesSerializer(), newAudioQualities)
                    seen1 = seen1 or 0x2
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: input holding only newAudioQualities leaves seen1 = 0b10, so oldAudioQualities
        // is reported missing and no event is built.
        if (seen1 != 0b11) {
            throwMissingFieldException(seen1, 0b11, descriptor)
        }
        // The !! operators cannot fail here: seen1 == 0b11 means both lists were assigned by
        // non-nullable decode calls.
        return SourceEvent.AudioQualitiesChanged(
            oldAudioQualities = oldAudioQualities!!,
            newAudioQualities = newAudioQualities!!
        )
    }

    /**
     * Each call builds a new ListSerializer, and its items need a contextually registered
     * AudioQuality serializer or the call throws.
     */
    private fun getOldAudioQualitiesSerializer() = ListSerializer(ContextualSerializer(AudioQuality::class))
    private fun getNewAudioQualitiesSerializer() = ListSerializer(ContextualSerializer(AudioQuality::class))
}
