/*
 * Reads and writes PlayerEvent.CastWaitingForDevice as one required element, castPayload. Its
 * serializer is looked up only in the format's serializers module, with no fallback, so
 * CastPayload must be registered there. Serialize always writes the element, and deserialize
 * throws a missing-field error when it is absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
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
internal object CastWaitingForDeviceSerializer : KSerializer<PlayerEvent.CastWaitingForDevice> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice",
        generatedSerializer = null,
        elementsCount = 1,
    ).apply {
        addElement("castPayload")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastWaitingForDevice {
        val composite = decoder.beginStructure(descriptor)
        // Result unused: elements are always read by index
        composite.decodeSequentially()

        // Stays null until index 0 arrives. The flag, not the null, decides whether the field was
        // seen.
        var castPayload: CastPayload? = null
        var castPayloadDecoded = false

        // Runs until DECODE_DONE. Any index other than 0 throws UnknownFieldException, and a
        // repeated castPayload replaces the earlier value.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    castPayload = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(CastPayload::class, null, emptyArray()),
                        castPayload
                    )
                    castPayloadDecoded = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Seen mask 0 against required mask 1 leaves bit 0, so the exception names castPayload.
        if (!castPayloadDecoded) {
            throwMissingFieldException(0, 1, descriptor)
        }

        // The assertion holds because the check above throws whenever castPayload was not decoded.
        return PlayerEvent.CastWaitingForDevice(
            castPayload = castPayload!!,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastWaitingForDevice) {
        val composite = encoder.beginStructure(descriptor)

        // There is no default check: the element is always written, since reading it back requires
        // it.
        composite.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(CastPayload::class, null, emptyArray()),
            value.castPayload
        )

        composite.endStructure(descriptor)
    }
}
