/*
 * Serializes SourceEvent.SubtitleTrackRemoved as a single required, non-nullable element,
 * subtitle, at index 0. It is written and read through a ContextualSerializer for SubtitleTrack
 * that relies on the module to supply the actual serializer. Decoding loops over element indices,
 * records the read in a bit mask and rejects input lacking the element.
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
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleTrackRemovedSerializer : KSerializer<SourceEvent.SubtitleTrackRemoved> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved", null, 1).apply {
            addElement("subtitle", false)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackRemoved) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Holds the same descriptor, typed as SerialDescriptor, for the element write and
        // endStructure.
        var pluginGeneratedSerialDescriptor: SerialDescriptor = descriptor
        // The non-nullable encodeSerializableElement is used, so value.subtitle is written as a
        // non-null SubtitleTrack.
        compositeOutput.encodeSerializableElement(
            pluginGeneratedSerialDescriptor,
            0,
            ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
            value.subtitle
        )
        compositeOutput.endStructure(pluginGeneratedSerialDescriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackRemoved {
        val pluginGeneratedSerialDescriptor = descriptor
        val observableField = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        observableField.decodeSequentially()
        var subtitle: SubtitleTrack? = null
        var seenMask: Int = 0
        var readNext: Int = 1
        while (readNext != 0) {
            var readField: Int = observableField.decodeElementIndex(pluginGeneratedSerialDescriptor)
            // Index -1 ends the loop; any index other than 0 throws UnknownFieldException.
            when (readField) {
                -1 -> readNext = 0
                0 -> {
                    // The current value is passed as the previous value for a repeated key.
                    subtitle = observableField.decodeSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        0,
                        ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                        subtitle
                    )
                    seenMask = seenMask or 1
                }
                else -> throw UnknownFieldException(readField)
            }
        }
        observableField.endStructure(pluginGeneratedSerialDescriptor)
        // With no subtitle element, seenMask is 0; 0 and 1 differs from 1, so
        // throwMissingFieldException reports the element.
        if (1 != (seenMask and 1)) {
            throwMissingFieldException(seenMask, 1, pluginGeneratedSerialDescriptor)
        }
        // The mask check above ensures element 0 was decoded, so subtitle holds that value when
        // cast to the non-null type.
        return SourceEvent.SubtitleTrackRemoved(subtitle = subtitle as SubtitleTrack)
    }
}
