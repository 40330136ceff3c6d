/*
 * Converts PlayerEvent.AdSkipped to and from a structure with one element, "ad", which is optional
 * and may be null. Both directions share the descriptor and send Ad through a contextual
 * serializer that falls back to a nullable polymorphic Ad serializer, so the format's serializers
 * module picks the concrete Ad type at runtime. Decoding loops over element indices and records
 * each element it reads in a bitmask. Encoding leaves out a null ad unless the format asks for
 * default values.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin-generated descriptor type and the annotated polymorphic constructor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AdSkippedSerializer : KSerializer<PlayerEvent.AdSkipped> {
    /**
     * The order of elements in the descriptor fixes the indices used in both methods. "ad" is
     * index 0 and is marked optional, so input without it is accepted.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(STRUCTURE_NAME, null, FIELDS_COUNT)
        .apply { addElement("ad", true) }
    override fun deserialize(decoder: Decoder): PlayerEvent.AdSkipped {
        val structure = decoder.beginStructure(this.descriptor)
        structure.decodeSequentially()
        var ad: Ad? = null
        // Bit 0 is set once index 0 has been read. If no element is read, the mask stays 0.
        var bitMask0 = 0
        var stop = false
        while (!stop) {
            // The loop ends when the decoder returns READ_DONE (-1). Any index other than 0,
            // including one the decoder reports for an unknown name, throws UnknownFieldException.
            val elementIndex = structure.decodeElementIndex(descriptor)
            when (elementIndex) {
                READ_DONE -> stop = true
                0 -> {
                    // The current value of ad is passed as the old value, so a repeated "ad" key
                    // is decoded with the earlier result available.
                    ad = structure.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(
                            Ad::class,
                            PolymorphicSerializer(Ad::class, emptyArray()).nullable as KSerializer<Ad>,
                            arrayOf()
                        ),
                        ad
                    )
                    bitMask0 = bitMask0 or 0b1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structure.endStructure(this.descriptor)
        if (0b0 != (bitMask0 and 0b0)) throwMissingFieldException(bitMask0, 0, this.descriptor)
        // If "ad" never appeared, bit 0 is clear and the event gets a null ad. For example, an
        // empty structure decodes to AdSkipped(null).
        return PlayerEvent.AdSkipped(if ((0b1 and bitMask0) == 0b0) null else ad)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdSkipped) {
        val structure = encoder.beginStructure(this.descriptor)
        // This is true when the format encodes default values. Otherwise a null ad is skipped, so
        // AdSkipped(null) encodes as an empty structure.
        val hasField = structure.shouldEncodeElementDefault(descriptor, 0)
        val fieldValue = value.ad
        if (hasField || null != fieldValue) {
            structure.encodeNullableSerializableElement(
                this.descriptor,
                0,
                ContextualSerializer(
                    Ad::class,
                    PolymorphicSerializer(Ad::class, emptyArray()).nullable as KSerializer<Ad>,
                    arrayOf()
                ),
                fieldValue
            )
        }
        structure.endStructure(this.descriptor)
    }

    private const val FIELDS_COUNT = 1
    private const val READ_DONE = -1
    private const val STRUCTURE_NAME = "com.bitmovin.player.api.event.PlayerEvent.AdSkipped"
}
