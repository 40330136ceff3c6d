/*
 * Writes and reads PlayerEvent.AudioPlaybackQualityChanged as two required elements: sourceQuality
 * at index 0 and targetQuality at index 1. serialize emits both in index order. deserialize takes
 * them in any order, records each in a bit of seen1, and rejects input that lacks either one. Both
 * go through ContextualSerializer, so the active serializers module must supply an AudioQuality
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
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
object AudioPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.AudioPlaybackQualityChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged", null, 2
    ).apply {
        addElement("sourceQuality", false)
        addElement("targetQuality", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AudioPlaybackQualityChanged) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Either quality may be null, and the nullable element calls write null for it rather than
        // failing.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, getSourceQualitySerializer(), value.sourceQuality)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, getTargetQualitySerializer(), value.targetQuality)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AudioPlaybackQualityChanged {
        var sourceQuality: AudioQuality? = null
        var targetQuality: AudioQuality? = null
        var seen1 = 0
        // The result of decodeSequentially is discarded, so ordered and keyed input both go
        // through the index loop.
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            // -1 ends the loop, and any other unexpected index aborts with UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    sourceQuality = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, getSourceQualitySerializer(), sourceQuality)
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    targetQuality = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, getTargetQualitySerializer(), targetQuality)
                    seen1 = seen1 or 0x2
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Only bits 0x1 and 0x2 can be set, so this test requires both elements. Example: input
        // holding only sourceQuality leaves seen1 = 0b01, and targetQuality is named in the
        // MissingFieldException.
        if (seen1 != 0b11) {
            throwMissingFieldException(seen1, 0b11, descriptor)
        }
        return PlayerEvent.AudioPlaybackQualityChanged(
            sourceQuality = sourceQuality,
            targetQuality = targetQuality
        )
    }

    /**
     * There is no fallback, so encoding or decoding throws when the module has no contextual
     * AudioQuality serializer.
     */
    private fun getSourceQualitySerializer() = ContextualSerializer(AudioQuality::class)
    private fun getTargetQualitySerializer() = ContextualSerializer(AudioQuality::class)
}
