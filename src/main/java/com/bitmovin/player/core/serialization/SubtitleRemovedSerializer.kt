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
object SubtitleRemovedSerializer : KSerializer<SourceEvent.SubtitleRemoved> {

    /**
     * Element order fixes the indices used below: "subtitle" is index 0, and the count of 1 must
     * match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleRemoved", null, 1).apply {
            // The false flag marks the element as not optional, so input without it fails in
            // deserialize even though its value may be null.
            addElement("subtitle", false)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleRemoved) {
        val composite = encoder.beginStructure(descriptor)
        // The contextual serializer resolves a SubtitleTrack serializer from the encoder's
        // serializers module; with no fallback given, encoding fails if none is registered.
        val subtitleSerializer = ContextualSerializer(SubtitleTrack::class, null, emptyArray())
        composite.encodeNullableSerializableElement(descriptor, 0, subtitleSerializer, value.subtitle)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleRemoved {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        var subtitle: SubtitleTrack? = null
        var reading = true
        var seenFields = 0
        while (reading) {
            // Elements may arrive in any order or repeat, so the loop runs until DECODE_DONE; any
            // index other than 0 is rejected.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    subtitle = composite.decodeNullableSerializableElement(
                        descriptor, 0, ContextualSerializer(SubtitleTrack::class, null, emptyArray()), subtitle
                    )
                    // Bit 0 records that element 0 appeared, even when its decoded value was null.
                    seenFields = seenFields or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input without "subtitle" leaves seenFields at 0, and 0 and 1 is 0, not 1, so
        // the exception names "subtitle"; an explicit null sets the bit and passes.
        if (1 != (seenFields and 1)) {
            throwMissingFieldException(seenFields, 1, descriptor)
        }
        return SourceEvent.SubtitleRemoved(subtitle)
    }
}
