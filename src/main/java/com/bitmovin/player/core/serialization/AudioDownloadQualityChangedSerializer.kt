/*
 * Serializes SourceEvent.AudioDownloadQualityChanged as a structure of sourceQuality and
 * targetQuality, each an AudioQuality looked up contextually in the format's module. Decoding
 * fills both from the input in any order and records which keys appeared in bitField0. After
 * closing the structure, it throws if either key never appeared. The values may be null on both
 * sides, and encoding always emits both keys, so whatever serialize writes, deserialize accepts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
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
internal object AudioDownloadQualityChangedSerializer : KSerializer<SourceEvent.AudioDownloadQualityChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.SourceEvent.AudioDownloadQualityChanged",
            null,
            2,
        ).apply {
            // Index 0; the order of addElement calls in this block sets the indices that both
            // methods use.
            addElement("sourceQuality", false)
            addElement("targetQuality", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioDownloadQualityChanged {
        return decoder.beginStructure(descriptor).run {
            decodeSequentially()
            var sourceQuality: AudioQuality? = null
            var targetQuality: AudioQuality? = null
            var bitField0 = 0
            var readFully = false
            // Each pass asks the decoder for the next element index; -1 ends the loop, and any
            // index outside 0..1 throws UnknownFieldException.
            while (!readFully) {
                when (val it = decodeElementIndex(descriptor)) {
                    -1 -> readFully = true
                    0 -> {
                        sourceQuality =
                            decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                                sourceQuality,
                            )
                        bitField0 = bitField0 or (1 shl 0)
                    }
                    1 -> {
                        targetQuality =
                            decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                                targetQuality,
                            )
                        bitField0 = bitField0 or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(it)
                }
            }
            this.endStructure(descriptor)
            // The 0b11 mask has one bit per required element; for example, reading only
            // sourceQuality leaves 0b01 and fails.
            if (bitField0 and 0b11 != 0b11) {
                throwMissingFieldException(
                    bitField0,
                    0b11,
                    descriptor,
                )
            }
            // No !! is needed because the event takes nullable qualities; a null here means the
            // input held an explicit null, not a missing key.
            SourceEvent.AudioDownloadQualityChanged(
                sourceQuality = sourceQuality,
                targetQuality = targetQuality,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioDownloadQualityChanged) {
        encoder.beginStructure(descriptor).apply {
            // Writes nulls as well instead of skipping them, which keeps both required keys
            // present in the output.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                value.sourceQuality,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(AudioQuality::class, null, emptyArray()),
                value.targetQuality,
            )
            this.endStructure(descriptor)
        }
    }
}
