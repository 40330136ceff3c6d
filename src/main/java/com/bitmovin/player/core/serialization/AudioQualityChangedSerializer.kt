/*
 * Reads and writes SourceEvent.AudioQualityChanged as two elements, sourceQuality and
 * targetQuality, each a nullable AudioQuality. Both must be present in the input but may hold
 * null, and serialize always writes both, including nulls. AudioQuality is resolved only through
 * the format's serializers module. With no fallback given, a missing registration makes the
 * contextual lookup fail.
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
internal object AudioQualityChangedSerializer : KSerializer<SourceEvent.AudioQualityChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged",
        generatedSerializer = null,
        elementsCount = 2,
    ).apply {
        addElement("sourceQuality")
        addElement("targetQuality")
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityChanged {
        val composite = decoder.beginStructure(descriptor)
        // Result unused: elements are always read by index
        composite.decodeSequentially()

        var sourceQuality: AudioQuality? = null
        var targetQuality: AudioQuality? = null
        var sourceQualityDecoded = false
        var targetQualityDecoded = false

        // Loops until the decoder reports DECODE_DONE. Any index beyond 1 throws
        // UnknownFieldException.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    // Decoded as nullable, so an explicit null still sets the decoded flag and
                    // satisfies the required check below.
                    sourceQuality = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(AudioQuality::class, null, emptyArray()),
                        sourceQuality
                    )
                    sourceQualityDecoded = true
                }
                1 -> {
                    targetQuality = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ContextualSerializer(AudioQuality::class, null, emptyArray()),
                        targetQuality
                    )
                    targetQualityDecoded = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Either flag being false throws. The seen mask sets bit 0 for sourceQuality and bit 1 for
        // targetQuality, against the required mask 3. For example, with only sourceQuality
        // present, seen is 1, which leaves bit 1, so the error names targetQuality.
        if (!sourceQualityDecoded || !targetQualityDecoded) {
            throwMissingFieldException(
                (if (sourceQualityDecoded) 1 else 0) or (if (targetQualityDecoded) 2 else 0),
                3,
                descriptor,
            )
        }

        // Plain nullable assignment: no assertion is needed here, because null is a legal value
        // for both fields.
        return SourceEvent.AudioQualityChanged(
            sourceQuality = sourceQuality,
            targetQuality = targetQuality,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityChanged) {
        val composite = encoder.beginStructure(descriptor)

        // Written unconditionally, with no default check, because both elements are required when
        // reading back.
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioQuality::class, null, emptyArray()),
            value.sourceQuality
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            ContextualSerializer(AudioQuality::class, null, emptyArray()),
            value.targetQuality
        )

        composite.endStructure(descriptor)
    }
}
