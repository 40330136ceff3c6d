/*
 * Serializes SourceEvent.VideoQualityRemoved as one required element, videoQuality, at index 0.
 * serialize writes it through a contextual VideoQuality serializer. deserialize walks element
 * indexes until the done marker, sets bit 0x1 when the element is read, and rejects input that
 * lacks it.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object VideoQualityRemovedSerializer : KSerializer<SourceEvent.VideoQualityRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved", null, 1
    ).apply {
        addElement("videoQuality", false)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityRemoved) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The non-nullable element call means the quality is always written as a value.
        compositeEncoder.encodeSerializableElement(descriptor, 0, getVideoQualitySerializer(), value.videoQuality)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityRemoved {
        var videoQuality: VideoQuality? = null
        var seen1 = 0
        // The result of decodeSequentially is ignored, so elements always go through the index
        // loop.
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            // -1 ends decoding, and any index but 0 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    videoQuality = compositeDecoder.decodeSerializableElement(descriptor, 0, getVideoQualitySerializer(), videoQuality)
                    seen1 = seen1 or 0x1
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: an empty structure leaves seen1 = 0, and videoQuality is reported missing.
        if (seen1 != 0b1) {
            throwMissingFieldException(seen1, 0b1, descriptor)
        }
        // Bit 0x1 is set once the check passes, so the !! operator finds an assigned quality.
        return SourceEvent.VideoQualityRemoved(
            videoQuality = videoQuality!!
        )
    }

    /**
     * No fallback is given, so the module must register VideoQuality contextually.
     */
    private fun getVideoQualitySerializer() = ContextualSerializer(VideoQuality::class)
}
