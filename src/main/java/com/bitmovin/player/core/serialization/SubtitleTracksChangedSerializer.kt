/*
 * Serializes SourceEvent.SubtitleTracksChanged as two required lists, oldSubtitleTracks at index 0
 * and newSubtitleTracks at index 1. Each list uses ListSerializer over a contextual SubtitleTrack
 * serializer, so the serializers module in use resolves the items. deserialize reads the lists in
 * any order, marks each in seen1, and throws unless both were read.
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
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SubtitleTracksChangedSerializer : KSerializer<SourceEvent.SubtitleTracksChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged", null, 2
    ).apply {
        addElement("oldSubtitleTracks", false)
        addElement("newSubtitleTracks", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTracksChanged) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The non-nullable element calls write each list, possibly empty, and never write null.
        compositeEncoder.encodeSerializableElement(descriptor, 0, getOldSubtitleTracksSerializer(), value.oldSubtitleTracks)
        compositeEncoder.encodeSerializableElement(descriptor, 1, getNewSubtitleTracksSerializer(), value.newSubtitleTracks)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTracksChanged {
        var oldSubtitleTracks: List<SubtitleTrack>? = null
        var newSubtitleTracks: List<SubtitleTrack>? = null
        var seen1 = 0
        // decodeSequentially's Boolean is not used, so the index loop reads every element.
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            // -1 finishes the loop, and any index other than 0 or 1 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    oldSubtitleTracks = compositeDecoder.decodeSerializableElement(descriptor, 0, getOldSubtitleTracksSerializer(), oldSubtitleTracks)
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    newSubtitleTracks = compositeDecoder.decodeSerializableElement(descriptor, 1, getNewSubtitleTracksSerializer(), newSubtitleTracks)
                    seen1 = seen1 or 0x2
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: input holding only oldSubtitleTracks yields seen1 = 0b01, so newSubtitleTracks
        // is named in the MissingFieldException.
        if (seen1 != 0b11) {
            throwMissingFieldException(seen1, 0b11, descriptor)
        }
        // seen1 == 0b11 guarantees both lists were assigned, so the !! operators cannot throw.
        return SourceEvent.SubtitleTracksChanged(
            oldSubtitleTracks = oldSubtitleTracks!!,
            newSubtitleTracks = newSubtitleTracks!!
        )
    }

    /**
     * Each call builds a new ListSerializer, and if SubtitleTrack has no contextual registration,
     * encoding or decoding throws.
     */
    private fun getOldSubtitleTracksSerializer() = ListSerializer(ContextualSerializer(SubtitleTrack::class))
    private fun getNewSubtitleTracksSerializer() = ListSerializer(ContextualSerializer(SubtitleTrack::class))
}
