/*
 * Reads and writes SourceEvent.AudioRemoved as a required AudioTrack at index 0 and a required
 * Double time at index 1. The track serializer comes only from the format's serializers module,
 * while time uses the encoder's primitive double calls. Deserialize gathers both in any order and
 * throws if either is missing, so its starting placeholder values never reach the event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AudioRemovedSerializer : KSerializer<SourceEvent.AudioRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.SourceEvent.AudioRemoved",
        generatedSerializer = null,
        elementsCount = 2,
    ).apply {
        addElement("track")
        addElement("time")
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioRemoved {
        val composite = decoder.beginStructure(descriptor)
        // Result unused: elements are always read by index
        composite.decodeSequentially()

        var track: AudioTrack? = null
        // Placeholder only: the missing-field check stops an absent time from being returned as
        // 0.0.
        var time = 0.0
        var trackDecoded = false
        var timeDecoded = false

        // An index other than 0 or 1 throws UnknownFieldException. A repeated element overwrites
        // the earlier value.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    track = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(AudioTrack::class, null, emptyArray()),
                        track
                    )
                    trackDecoded = true
                }
                1 -> {
                    time = composite.decodeDoubleElement(descriptor, 1)
                    timeDecoded = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Bit 0 marks track and bit 1 marks time, against the required mask 3. With track present
        // and time absent, seen is 1, which leaves bit 1, so the error names time.
        if (!trackDecoded || !timeDecoded) {
            throwMissingFieldException(
                (if (trackDecoded) 1 else 0) or (if (timeDecoded) 2 else 0),
                3,
                descriptor,
            )
        }

        // track!! holds because a missing track would have thrown above.
        return SourceEvent.AudioRemoved(
            track = track!!,
            time = time,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioRemoved) {
        val composite = encoder.beginStructure(descriptor)

        // Both elements are written every time. Deserialize relies on this, since neither is
        // optional.
        composite.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioTrack::class, null, emptyArray()),
            value.track
        )
        composite.encodeDoubleElement(descriptor, 1, value.time)

        composite.endStructure(descriptor)
    }
}
