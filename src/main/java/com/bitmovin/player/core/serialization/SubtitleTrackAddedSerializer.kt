// PluginGeneratedSerialDescriptor and throwMissingFieldException are library-internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class)
object SubtitleTrackAddedSerializer : KSerializer<SourceEvent.SubtitleTrackAdded> {

    /**
     * The serial name is the event's class name; "subtitle" is index 0, and the count of 1 must
     * equal the number of added elements.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded", null, 1).apply {
            // Passing false makes the element required, so a missing key fails in deserialize
            // while a present null value is accepted.
            addElement("subtitle", false)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackAdded) {
        val composite = encoder.beginStructure(descriptor)
        // The SubtitleTrack serializer is looked up at runtime in the encoder's serializers
        // module; with no fallback, encoding fails if none is registered.
        val subtitleSerializer = ContextualSerializer(SubtitleTrack::class, null, emptyArray())
        composite.encodeNullableSerializableElement(descriptor, 0, subtitleSerializer, value.subtitle)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackAdded {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var subtitle: SubtitleTrack? = null
        var reading = true
        var seenFields = 0
        while (reading) {
            // Formats may report elements in any order, so the loop keeps asking for indices until
            // DECODE_DONE; an index other than 0 is an unknown field.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The current value goes in as the previous value, so a repeated element is
                    // decoded with the earlier result at hand.
                    subtitle = composite.decodeNullableSerializableElement(
                        descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), subtitle
                    )
                    seenFields = seenFields or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: with no "subtitle" element seenFields stays 0, and 0 and 1 gives 0, not 1, so
        // the missing-field exception is thrown; a null value still sets bit 0 and passes.
        if (1 != (seenFields and 1)) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        return SourceEvent.SubtitleTrackAdded(subtitle)
    }
}
