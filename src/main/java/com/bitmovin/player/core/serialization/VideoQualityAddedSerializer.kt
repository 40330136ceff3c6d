/*
 * Converts SourceEvent.VideoQualityAdded, which carries one VideoQuality, to and from a
 * single-element structure. The element is required. deserialize marks it in bit 0 when it is seen
 * and throws after the structure ends if it never arrived. serialize always writes it.
 * VideoQuality is handled by whatever serializer the format's module registers for contextual use,
 * with no fallback.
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
internal object VideoQualityAddedSerializer : KSerializer<SourceEvent.VideoQualityAdded> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityAdded", null, 1).apply {
            // The single element, required, at index 0.
            addElement("videoQuality", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityAdded {
        return decoder.beginStructure(descriptor).run {
            decodeSequentially()
            var videoQuality: VideoQuality? = null
            var bitField0 = 0
            var readFully = false
            while (!readFully) {
                // Any index other than 0 or -1 stops decoding with UnknownFieldException.
                when (val it = decodeElementIndex(descriptor)) {
                    -1 -> readFully = true
                    0 -> {
                        videoQuality =
                            decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                videoQuality,
                            )
                        bitField0 = bitField0 or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(it)
                }
            }
            this.endStructure(descriptor)
            // The 0b1 mask covers the single element; an empty structure leaves bitField0 at 0 and
            // throws.
            if (bitField0 and 0b1 != 0b1) {
                throwMissingFieldException(
                    bitField0,
                    0b1,
                    descriptor,
                )
            }
            // Bit 0 being set means videoQuality was assigned from a non-nullable decode before
            // the !! runs.
            SourceEvent.VideoQualityAdded(
                videoQuality = videoQuality!!,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityAdded) {
        encoder.beginStructure(descriptor).apply {
            // ContextualSerializer with a null fallback throws if no VideoQuality serializer is
            // registered in the format's module.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.videoQuality,
            )
            this.endStructure(descriptor)
        }
    }
}
