/*
 * Converts a SourceEvent.AudioTrackAdded to and from a one-element structure whose only element,
 * track at index 0, is required. The AudioTrack serializer comes from the format's serializers
 * module through ContextualSerializer with no fallback, so encoding and decoding both need a
 * contextual AudioTrack serializer to be registered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioTrackAddedSerializer : KSerializer<SourceEvent.AudioTrackAdded> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded"
    ) {
        element(
            "track",
            ContextualSerializer(AudioTrack::class, null, emptyArray()).descriptor,
            isOptional = false
        )
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackAdded {
        var track: AudioTrack? = null
        // Bit 0 is set when track has been decoded, and it is the only bit used.
        var indexSeen = 0
        decoder.decodeStructure(descriptor) {
            // Result unused; elements are always read by index.
            decodeSequentially()

            // Loops until DECODE_DONE; any index other than 0 raises UnknownFieldException, and a
            // repeated track replaces the earlier one.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        track = decodeSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            track
                        )
                        indexSeen = indexSeen or 0b1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Empty input leaves indexSeen at 0, and 0 and 0b1 differs from 0b1, so a missing-field
        // exception is thrown before track!! is reached.
        if ((indexSeen and 0b1) != 0b1) throwMissingFieldException(indexSeen, 0b1, descriptor)

        return SourceEvent.AudioTrackAdded(
            track = track!!,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackAdded) {
        encoder.encodeStructure(descriptor) {
            // track is written unconditionally because its element is not optional.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.track
            )
        }
    }
}
