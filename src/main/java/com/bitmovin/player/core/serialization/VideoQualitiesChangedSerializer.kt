/*
 * Serializes SourceEvent.VideoQualitiesChanged as two required list elements: oldVideoQualities at
 * index 0 and newVideoQualities at index 1. Each list goes through an ArrayListSerializer whose
 * items use a ContextualSerializer for VideoQuality with no fallback, so the serializers module
 * must provide the VideoQuality serializer. Decoding reads elements in any order, records each in
 * a bit mask and fails unless both lists were present.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoQualitiesChangedSerializer : KSerializer<SourceEvent.VideoQualitiesChanged> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged", null, 2).apply {
            // Both flags are false, so each list key must be present; an empty list still counts.
            addElement("oldVideoQualities", false)
            addElement("newVideoQualities", false)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualitiesChanged) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // The empty array supplies no type-argument serializers to the contextual lookup.
        val elementsSerializers: Array<KSerializer<*>> = emptyArray()
        // Lists are written with the non-nullable element call, so both properties are written in
        // full, old then new.
        compositeOutput.encodeSerializableElement(
            descriptor,
            0,
            ArrayListSerializer(ContextualSerializer(VideoQuality::class, null, elementsSerializers)),
            value.oldVideoQualities
        )
        val newElementsSerializers: Array<KSerializer<*>> = emptyArray()
        compositeOutput.encodeSerializableElement(
            descriptor,
            1,
            ArrayListSerializer(ContextualSerializer(VideoQuality::class, null, newElementsSerializers)),
            value.newVideoQualities
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualitiesChanged {
        val pluginGeneratedSerialDescriptor = descriptor
        val observableField = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        observableField.decodeSequentially()
        var oldVideoQualities: List<VideoQuality>? = null
        var newVideoQualities: List<VideoQuality>? = null
        var seenMask: Int = 0
        var readNext: Int = 1
        // -1 ends the loop; indices 0 and 1 decode the old and new lists, and any other index
        // throws UnknownFieldException.
        while (readNext != 0) {
            var readField: Int = observableField.decodeElementIndex(pluginGeneratedSerialDescriptor)
            when (readField) {
                -1 -> readNext = 0
                0 -> {
                    val elementsSerializers: Array<KSerializer<*>> = emptyArray()
                    oldVideoQualities = observableField.decodeSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        0,
                        ArrayListSerializer(ContextualSerializer(VideoQuality::class, null, elementsSerializers)),
                        oldVideoQualities
                    )
                    // Bit 1 marks the old list as read and bit 2 marks the new list.
                    seenMask = seenMask or 1
                }
                1 -> {
                    val newElementsSerializers: Array<KSerializer<*>> = emptyArray()
                    newVideoQualities = observableField.decodeSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        1,
                        ArrayListSerializer(ContextualSerializer(VideoQuality::class, null, newElementsSerializers)),
                        newVideoQualities
                    )
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(readField)
            }
        }
        observableField.endStructure(pluginGeneratedSerialDescriptor)
        // Input with only newVideoQualities gives seenMask 2, and 2 and 3 is 2, so
        // throwMissingFieldException reports oldVideoQualities as missing.
        if (3 != (seenMask and 3)) {
            throwMissingFieldException(seenMask, 3, pluginGeneratedSerialDescriptor)
        }
        // After the mask check both variables hold decoded lists, so the casts to
        // List<VideoQuality> drop only the nullable declaration type.
        return SourceEvent.VideoQualitiesChanged(oldVideoQualities = oldVideoQualities as List<VideoQuality>, newVideoQualities = newVideoQualities as List<VideoQuality>)
    }
}
