/*
 * Converts a SourceEvent.AudioTrackChanged to and from a structure of two nullable AudioTrack
 * elements, sourceAudio at index 0 and targetAudio at index 1. Both keys are required but may
 * carry null, so deserialize checks presence through its bitmask rather than through nullness, and
 * serialize writes both on every call, null included. AudioTrack values go through
 * ContextualSerializer with no fallback, so the format's serializers module must supply one.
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
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioTrackChangedSerializer : KSerializer<SourceEvent.AudioTrackChanged> {
    /**
     * Each descriptor is wrapped in nullable so that null is a legal value, while isOptional =
     * false keeps the key itself mandatory.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged"
    ) {
        element(
            "sourceAudio",
            ContextualSerializer(AudioTrack::class, null, emptyArray()).descriptor.nullable,
            isOptional = false
        )
        element(
            "targetAudio",
            ContextualSerializer(AudioTrack::class, null, emptyArray()).descriptor.nullable,
            isOptional = false
        )
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackChanged {
        var sourceAudio: AudioTrack? = null
        var targetAudio: AudioTrack? = null
        // Bit 0 marks sourceAudio as seen and bit 1 marks targetAudio; a decoded null still sets
        // its bit.
        var indexSeen = 0
        decoder.decodeStructure(descriptor) {
            // Result unused; elements are always read by index.
            decodeSequentially()

            // Elements may arrive in any order; an unknown index throws UnknownFieldException, and
            // a repeated one replaces the earlier value.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        sourceAudio = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            sourceAudio
                        )
                        indexSeen = indexSeen or 0b1
                    }
                    1 -> {
                        targetAudio = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            targetAudio
                        )
                        indexSeen = indexSeen or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both bits must be set. Example: input with only targetAudio gives 0b10, and 0b10 and
        // 0b11 is 0b10, not 0b11, so a missing-field exception is thrown even though sourceAudio
        // would have been null anyway.
        if ((indexSeen and 0b11) != 0b11) throwMissingFieldException(indexSeen, 0b11, descriptor)

        // No !! is needed because both constructor parameters accept null.
        return SourceEvent.AudioTrackChanged(
            sourceAudio = sourceAudio,
            targetAudio = targetAudio,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackChanged) {
        encoder.encodeStructure(descriptor) {
            // Both elements are written even when null, so the output always passes the
            // required-key check in deserialize.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.sourceAudio
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.targetAudio
            )
        }
    }
}
