/*
 * Serializes PlayerEvent.VideoPlaybackQualityChanged as two elements: sourceQuality at index 0 and
 * targetQuality at index 1. Each is a nullable VideoQuality handled by a ContextualSerializer with
 * no fallback, so the serializers module must provide VideoQuality's serializer. Both elements are
 * required even though their values may be null: serialize always writes both, and deserialize
 * tracks them in a bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged", null, 2).apply {
            // Both flags are false, so each key must appear in the input, possibly with a null
            // value.
            addElement("sourceQuality", false)
            addElement("targetQuality", false)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoPlaybackQualityChanged) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // Nulls are written explicitly here rather than omitted, so output from serialize carries
        // both keys for the decoder's required check.
        compositeOutput.encodeNullableSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.sourceQuality)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.targetQuality)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoPlaybackQualityChanged {
        val pluginGeneratedSerialDescriptor = descriptor
        val observableField = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        observableField.decodeSequentially()
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        var seenMask: Int = 0
        var readNext: Int = 1
        // The loop runs until decodeElementIndex returns -1; indices 0 and 1 may come in either
        // order, and any other index throws UnknownFieldException.
        while (readNext != 0) {
            var readField: Int = observableField.decodeElementIndex(pluginGeneratedSerialDescriptor)
            when (readField) {
                -1 -> readNext = 0
                0 -> {
                    sourceQuality = observableField.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        0,
                        ContextualSerializer(VideoQuality::class, null, emptyArray()),
                        sourceQuality
                    )
                    // Bit 1 marks sourceQuality as read and bit 2 marks targetQuality; a decoded
                    // null still sets its bit.
                    seenMask = seenMask or 1
                }
                1 -> {
                    targetQuality = observableField.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        1,
                        ContextualSerializer(VideoQuality::class, null, emptyArray()),
                        targetQuality
                    )
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(readField)
            }
        }
        observableField.endStructure(pluginGeneratedSerialDescriptor)
        // Input with only sourceQuality gives seenMask 1, and 1 and 3 is 1, not 3, so
        // throwMissingFieldException names the absent targetQuality.
        if (3 != (seenMask and 3)) {
            throwMissingFieldException(seenMask, 3, pluginGeneratedSerialDescriptor)
        }
        return PlayerEvent.VideoPlaybackQualityChanged(sourceQuality = sourceQuality, targetQuality = targetQuality)
    }
}
