// The plugin's descriptor and missing-field helpers are used directly by this hand-written serializer.
@file:OptIn(ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for VAST creatives with three nullable elements that are nonetheless
 * required. The key for each must appear in the input, though its value may be null.
 */
internal object CreativeSerializer : KSerializer<Creative> {
    /**
     * addElement with isOptional false makes id, adId and universalAdId required, and the order of
     * the calls fixes their indices 0, 1 and 2 used below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.Creative", null, 3)
            .apply {
                addElement("id", false)
                addElement("adId", false)
                addElement("universalAdId", false)
            }

    override fun serialize(encoder: Encoder, value: Creative) {
        encoder.beginStructure(descriptor).run {
            // Nullable elements are written even when null, so every encoded creative carries all
            // three keys and decodes again without a missing-field error.
            encodeNullableSerializableElement(descriptor, 0, serializer = String.serializer(), value = value.id)
            encodeNullableSerializableElement(descriptor, 1, serializer = String.serializer(), value = value.adId)
            // universalAdId uses the contextual serializer registered for UniversalAdId in the
            // serializers module. A non-null value with no registration fails at runtime, since
            // there is no fallback.
            encodeNullableSerializableElement(descriptor, 2,
                serializer = ContextualSerializer(UniversalAdId::class, null, emptyArray()),
                value = value.universalAdId)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Creative {
        return decoder.beginStructure(descriptor).run {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            // Element i sets bit 1 shl i, so 1, 2 and 4 together give 7 once all three keys were
            // read.
            var seen0 = 0
            var id: String? = null
            var adId: String? = null
            var universalAdId: UniversalAdId? = null
            var shouldContinue = true
            while (shouldContinue) {
                // -1 signals that the structure is exhausted. Indices above 2 throw
                // UnknownFieldException.
                when (val readField = decodeElementIndex(descriptor)) {
                    -1 -> {
                        shouldContinue = false
                    }
                    0 -> {
                        // decodeNullableSerializableElement accepts an explicit null, which counts
                        // as present and still sets the bit.
                        id = decodeNullableSerializableElement(descriptor, 0,
                            deserializer = String.serializer(),
                            previousValue = id)
                        seen0 = seen0 or 1
                    }
                    1 -> {
                        adId = decodeNullableSerializableElement(descriptor, 1,
                            deserializer = String.serializer(),
                            previousValue = adId)
                        seen0 = seen0 or 2
                    }
                    2 -> {
                        universalAdId = decodeNullableSerializableElement(descriptor, 2,
                            deserializer = ContextualSerializer(UniversalAdId::class, null, emptyArray()),
                            previousValue = universalAdId)
                        seen0 = seen0 or 4
                    }
                    else -> {
                        throw UnknownFieldException(readField)
                    }
                }
            }
            endStructure(descriptor)
            // Example: input with id and universalAdId but no adId gives seen0 = 1 or 4 = 5; 5 and
            // 7 is 5, not 7, so adId is reported missing even though a null would have been
            // accepted.
            if (7 != (seen0 and 7)) {
                throwMissingFieldException(seen0, 7, descriptor)
            }
            // Null values reach the constructor unchanged.
            Creative(id, adId, universalAdId)
        }
    }
}
