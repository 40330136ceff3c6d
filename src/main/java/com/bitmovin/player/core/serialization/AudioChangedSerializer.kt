/*
 * Converts SourceEvent.AudioChanged, a pair of audio tracks named sourceAudio and targetAudio, to
 * and from a two-element structure. Both keys are required, but both values may be null.
 * deserialize reads them as nullable contextual elements and records each key in a bit mask. After
 * the structure ends, it throws unless both bits are set. serialize writes both elements every
 * time, nulls included, so its output always passes that check.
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
internal object AudioChangedSerializer : KSerializer<SourceEvent.AudioChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioChanged", null, 2).apply {
            // Required key with a nullable value, so an absent key and an explicit null are
            // different inputs: the first throws, the second decodes.
            addElement("sourceAudio", false)
            addElement("targetAudio", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioChanged {
        return decoder.beginStructure(descriptor).run {
            decodeSequentially()
            var sourceAudio: AudioTrack? = null
            var targetAudio: AudioTrack? = null
            var bitField0 = 0
            var readFully = false
            while (!readFully) {
                when (val it = decodeElementIndex(descriptor)) {
                    -1 -> readFully = true
                    // decodeNullableSerializableElement accepts a null in the input, which leaves
                    // sourceAudio null but still sets bit 0 below.
                    0 -> {
                        sourceAudio =
                            decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                                sourceAudio,
                            )
                        bitField0 = bitField0 or (1 shl 0)
                    }
                    1 -> {
                        targetAudio =
                            decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                                targetAudio,
                            )
                        bitField0 = bitField0 or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(it)
                }
            }
            this.endStructure(descriptor)
            // Example: a sourceAudio null plus a targetAudio null sets both bits and yields an
            // event with two null tracks, while targetAudio alone leaves bitField0 at 0b10 and
            // throws for sourceAudio.
            if (bitField0 and 0b11 != 0b11) {
                throwMissingFieldException(
                    bitField0,
                    0b11,
                    descriptor,
                )
            }
            SourceEvent.AudioChanged(
                sourceAudio = sourceAudio,
                targetAudio = targetAudio,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioChanged) {
        encoder.beginStructure(descriptor).apply {
            // The contextual AudioTrack serializer, which must be registered in the module, is
            // used only for non-null values; a null is written as the format's null.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.sourceAudio,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.targetAudio,
            )
            this.endStructure(descriptor)
        }
    }
}
