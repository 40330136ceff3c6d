/*
 * Converts SourceEvent.VideoQualityChanged to and from a structure holding a source quality and a
 * target quality, both VideoQuality values resolved through the format's contextual serializers.
 * Unlike the audio quality event, neither element is read as nullable here. Each is decoded with
 * the non-nullable element call and recorded in a bit mask, and the pair is checked after the
 * structure ends. Encoding writes both in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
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
internal object VideoQualityChangedSerializer : KSerializer<SourceEvent.VideoQualityChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged", null, 2).apply {
            // Required; the element decode below is the non-nullable variant, so a null value is
            // not expected for either quality.
            addElement("sourceQuality", false)
            addElement("targetQuality", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityChanged {
        return decoder.beginStructure(descriptor).run {
            decodeSequentially()
            var sourceQuality: VideoQuality? = null
            var targetQuality: VideoQuality? = null
            var bitField0 = 0
            var readFully = false
            while (!readFully) {
                // Keys are matched by index in whatever order they appear; the same index seen
                // twice sets the same bit again, and the later value replaces the earlier one.
                when (val it = decodeElementIndex(descriptor)) {
                    -1 -> readFully = true
                    0 -> {
                        sourceQuality =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                sourceQuality,
                            )
                        bitField0 = bitField0 or (1 shl 0)
                    }
                    1 -> {
                        targetQuality =
                            decodeSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                targetQuality,
                            )
                        bitField0 = bitField0 or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(it)
                }
            }
            this.endStructure(descriptor)
            // Example: input with only targetQuality gives 0b10, so sourceQuality is reported
            // missing before the !! below could throw NullPointerException.
            if (bitField0 and 0b11 != 0b11) {
                throwMissingFieldException(
                    bitField0,
                    0b11,
                    descriptor,
                )
            }
            // Both !! rely on the mask check above having passed.
            SourceEvent.VideoQualityChanged(
                sourceQuality = sourceQuality!!,
                targetQuality = targetQuality!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityChanged) {
        encoder.beginStructure(descriptor).apply {
            // Uses the same contextual lookup as deserialize, so encoding and decoding resolve the
            // same registered VideoQuality serializer.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.sourceQuality,
            )
            encodeSerializableElement(
                descriptor,
                1,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.targetQuality,
            )
            this.endStructure(descriptor)
        }
    }
}
