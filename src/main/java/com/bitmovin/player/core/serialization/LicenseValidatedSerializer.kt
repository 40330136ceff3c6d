/*
 * Reads and writes PlayerEvent.LicenseValidated as a structure with one required element, data, of
 * type LicenseData. The LicenseData serializer is resolved only from the format's serializers
 * module, with no fallback. Deserialize loops over the reported indexes, then throws a
 * missing-field error if data never came, so a returned event always carries a decoded value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.LicenseData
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
internal object LicenseValidatedSerializer : KSerializer<PlayerEvent.LicenseValidated> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bitmovin.player.api.event.PlayerEvent.LicenseValidated",
        generatedSerializer = null,
        elementsCount = 1,
    ).apply {
        addElement("data")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.LicenseValidated {
        val composite = decoder.beginStructure(descriptor)
        // Result unused: elements are always read by index
        composite.decodeSequentially()

        var data: LicenseData? = null
        var dataDecoded = false

        // Runs until DECODE_DONE. Any index other than 0 throws UnknownFieldException.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    // The previous value, null on the first pass, is handed to the serializer. A
                    // repeated data element overwrites the first.
                    data = composite.decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(LicenseData::class, null, emptyArray()),
                        data
                    )
                    dataDecoded = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Seen 0 against required mask 1 leaves bit 0, so the error names data.
        if (!dataDecoded) {
            throwMissingFieldException(0, 1, descriptor)
        }

        // data!! relies on the check above having thrown when data was absent.
        return PlayerEvent.LicenseValidated(
            data = data!!,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.LicenseValidated) {
        val composite = encoder.beginStructure(descriptor)

        // Written unconditionally, because the element is not optional when read back.
        composite.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(LicenseData::class, null, emptyArray()),
            value.data
        )

        composite.endStructure(descriptor)
    }
}
