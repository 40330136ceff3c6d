/*
 * Reads and writes SourceEvent.AudioQualityRemoved as a one-element structure holding a required,
 * non-null audioQuality. The AudioQuality serializer comes only from the format's serializers
 * module, with no fallback. Serialize always writes the element, so deserialize can demand it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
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
internal object AudioQualityRemovedSerializer : KSerializer<SourceEvent.AudioQualityRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved",
        generatedSerializer = null,
        elementsCount = 1,
    ).apply {
        addElement("audioQuality")
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityRemoved {
        val composite = decoder.beginStructure(descriptor)
        // Result unused: elements are always read by index
        composite.decodeSequentially()

        var audioQuality: AudioQuality? = null
        var audioQualityDecoded = false

        // Reads until DECODE_DONE. An index other than 0 throws UnknownFieldException, and a
        // repeated audioQuality overwrites the earlier one.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    // Uses the non-nullable decode, so the result is an AudioQuality. That is what
                    // makes the assertion below hold once the flag is set.
                    audioQuality = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(AudioQuality::class, null, emptyArray()),
                        audioQuality
                    )
                    audioQualityDecoded = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // The required mask 1 covers the single element, and seen is 0 on this path, so the
        // exception names audioQuality.
        if (!audioQualityDecoded) {
            throwMissingFieldException(0, 1, descriptor)
        }

        // Reached only when the flag is set, so audioQuality is non-null here.
        return SourceEvent.AudioQualityRemoved(
            audioQuality = audioQuality!!,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityRemoved) {
        val composite = encoder.beginStructure(descriptor)

        composite.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioQuality::class, null, emptyArray()),
            value.audioQuality
        )

        composite.endStructure(descriptor)
    }
}
