/*
 * Converts SourceEvent.AudioAdded to and from a two-element structure, with track at index 0 and
 * time at index 1, both required. deserialize reads the elements in any order and marks each in a
 * bit mask. Once the structure ends, it throws if either bit is missing. serialize always writes
 * both elements. The track is resolved through the format's contextual serializers, with no
 * fallback.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioAddedSerializer : KSerializer<SourceEvent.AudioAdded> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioAdded", null, 2).apply {
            // The false flag marks the element required; the 0b11 mask in deserialize must agree
            // with these two entries.
            addElement("track", false)
            addElement("time", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioAdded {
        return decoder.beginStructure(descriptor).run {
            decodeSequentially()
            // Starts at 0.0 only so the variable has a value; the mask check guarantees it was
            // overwritten from the input before use.
            var time = 0.0
            var track: AudioTrack? = null
            var bitField0 = 0
            var readFully = false
            while (!readFully) {
                when (val it = decodeElementIndex(descriptor)) {
                    -1 -> readFully = true
                    0 -> {
                        // With null as the fallback, an AudioTrack serializer must be registered
                        // for contextual use in the format's module, or ContextualSerializer
                        // throws.
                        track =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                                track,
                            )
                        bitField0 = bitField0 or (1 shl 0)
                    }
                    1 -> {
                        time = this.decodeDoubleElement(descriptor, 1)
                        bitField0 = bitField0 or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(it)
                }
            }
            this.endStructure(descriptor)
            // Example: input with only time gives bitField0 = 0b10; 0b10 and 0b11 is 0b10, not
            // 0b11, so the call reports track as missing.
            if (bitField0 and 0b11 != 0b11) {
                throwMissingFieldException(
                    bitField0,
                    0b11,
                    descriptor,
                )
            }
            // Reaching this point means bit 0 was set by a non-nullable decode of track, so the !!
            // only meets a value the loop assigned.
            SourceEvent.AudioAdded(
                track = track!!,
                time = time,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioAdded) {
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.track,
            )
            encodeDoubleElement(
                descriptor,
                1,
                value.time,
            )
            this.endStructure(descriptor)
        }
    }
}
