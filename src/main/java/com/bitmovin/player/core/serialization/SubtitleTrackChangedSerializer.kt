/*
 * Serializes SourceEvent.SubtitleTrackChanged as two elements: sourceSubtitle at index 0 and
 * targetSubtitle at index 1. Each is a nullable SubtitleTrack written through a
 * ContextualSerializer with no fallback, so the module must supply the SubtitleTrack serializer.
 * Both elements are required: serialize always writes both, null included, and deserialize records
 * each read element in a bit mask and rejects input lacking either.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleTrackChangedSerializer : KSerializer<SourceEvent.SubtitleTrackChanged> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged", null, 2).apply {
            // The false flag makes the element required; its value may still be null.
            addElement("sourceSubtitle", false)
            addElement("targetSubtitle", false)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackChanged) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Elements are written in index order, and nulls are encoded rather than skipped, so the
        // decoder's required check is met.
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), value.sourceSubtitle)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), value.targetSubtitle)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackChanged {
        val pluginGeneratedSerialDescriptor = descriptor
        val observableField = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        observableField.decodeSequentially()
        var sourceSubtitle: SubtitleTrack? = null
        var targetSubtitle: SubtitleTrack? = null
        var seenMask: Int = 0
        var readNext: Int = 1
        // Elements may arrive in any order; -1 ends the loop, and an index outside 0 and 1 throws
        // UnknownFieldException.
        while (readNext != 0) {
            var readField: Int = observableField.decodeElementIndex(pluginGeneratedSerialDescriptor)
            when (readField) {
                -1 -> readNext = 0
                0 -> {
                    sourceSubtitle = observableField.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        0,
                        ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                        sourceSubtitle
                    )
                    // Bit 1 records sourceSubtitle and bit 2 records targetSubtitle, even when the
                    // decoded value is null.
                    seenMask = seenMask or 1
                }
                1 -> {
                    targetSubtitle = observableField.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        1,
                        ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                        targetSubtitle
                    )
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(readField)
            }
        }
        observableField.endStructure(pluginGeneratedSerialDescriptor)
        // Both bits must be set. Input holding only targetSubtitle gives seenMask 2, and 2 and 3
        // is 2, not 3, so throwMissingFieldException reports the missing element.
        if (3 != (seenMask and 3)) {
            throwMissingFieldException(seenMask, 3, pluginGeneratedSerialDescriptor)
        }
        return SourceEvent.SubtitleTrackChanged(sourceSubtitle = sourceSubtitle, targetSubtitle = targetSubtitle)
    }
}
