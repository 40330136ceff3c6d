// The plugin's descriptor and missing-field helpers are used directly by this hand-written serializer.
@file:OptIn(ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [PlayerEvent.PlaylistTransition] whose fields are handled as the base type [Source].
 */
internal object PlaylistTransitionSerializer : KSerializer<PlayerEvent.PlaylistTransition> {
    /**
     * Two required elements, from and to, at indices 0 and 1. Decoding fails unless both are
     * present.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition", null, 2)
            .apply {
                addElement("from", false)
                addElement("to", false)
            }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PlaylistTransition) {
        encoder.beginStructure(descriptor).run {
            // from always goes through the polymorphic serializer for Source, which writes the
            // concrete subclass's serial name alongside its data. That subclass must be registered
            // polymorphically in the serializers module.
            encodeSerializableElement(descriptor, 0,
                serializer = PolymorphicSerializer(Source::class),
                value = value.from)
            // to first tries a contextual serializer registered for Source in the module. Only
            // when none exists does it fall back to the same polymorphic serializer, so a
            // registration affects to but not from.
            encodeSerializableElement(descriptor, 1,
                serializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                value = value.to)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PlaylistTransition {
        return decoder.beginStructure(descriptor).run {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            // Bit 1 records from and bit 2 records to. A complete input yields 3.
            var seen0 = 0
            var from: Source? = null
            var to: Source? = null
            var shouldContinue = true
            while (shouldContinue) {
                // Elements are accepted in any order. -1 ends the loop and any other unknown index
                // throws.
                when (val readField = decodeElementIndex(descriptor)) {
                    -1 -> {
                        shouldContinue = false
                    }
                    0 -> {
                        from = decodeSerializableElement(descriptor, 0,
                            deserializer = PolymorphicSerializer(Source::class),
                            previousValue = from)
                        seen0 = seen0 or 1
                    }
                    1 -> {
                        // The decoding side must use the same contextual-then-polymorphic
                        // serializer as serialize, or data written through a contextual
                        // registration would not read back.
                        to = decodeSerializableElement(descriptor, 1,
                            deserializer = ContextualSerializer(
                                Source::class,
                                PolymorphicSerializer(Source::class),
                                emptyArray(),
                            ),
                            previousValue = to)
                        seen0 = seen0 or 2
                    }
                    else -> {
                        throw UnknownFieldException(readField)
                    }
                }
            }
            endStructure(descriptor)
            // Example: input carrying only to leaves seen0 at 2; 2 and 3 is 2, so from is reported
            // missing.
            if (3 != (seen0 and 3)) {
                throwMissingFieldException(seen0, 3, descriptor)
            }
            // The casts succeed because the check above guarantees both non-nullable elements were
            // decoded.
            PlayerEvent.PlaylistTransition(from as Source, to as Source)
        }
    }
}
