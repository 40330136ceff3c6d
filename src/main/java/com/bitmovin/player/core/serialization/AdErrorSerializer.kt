/*
 * Converts PlayerEvent.AdError to and from a four-element structure: adItem, code and message are
 * required, and adConfig is optional. serialize writes the elements in index order. deserialize
 * accepts them in any order and sets one bit per element in seen1, which it checks before building
 * the event. AdItem and AdConfig go through ContextualSerializer, so the serializers module in use
 * decides how they are written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.nullable

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AdErrorSerializer : KSerializer<PlayerEvent.AdError> {
    /**
     * serialize and deserialize both rely on these indexes, 0 to 3. The flag marks only adConfig
     * as optional, so input may leave it out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdError", null, 4
    ).apply {
        addElement("adItem", false)
        addElement("code", false)
        addElement("message", false)
        addElement("adConfig", true)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdError) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The nullable element call lets a null adItem be written as an explicit null.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, getAdItemSerializer(), value.adItem)
        compositeEncoder.encodeIntElement(descriptor, 1, value.code)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, getMessageSerializer(), value.message)
        // The optional ad config is only written when defaults are encoded or it is set
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.adConfig != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, getAdConfigSerializer(), value.adConfig)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The loop runs until decodeElementIndex returns -1, the done marker. Any index outside 0 to 3
     * throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): PlayerEvent.AdError {
        var adItem: AdItem? = null
        var code: Int = 0
        var message: String? = null
        var adConfig: AdConfig? = null

        // Bits record which elements were read: 0x1 adItem, 0x2 code, 0x4 message and 0x8
        // adConfig.
        var seen1 = 0
        // The Boolean from decodeSequentially is not used, so every element is read through the
        // index loop.
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    adItem = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, getAdItemSerializer(), adItem)
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    code = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 0x2
                }
                2 -> {
                    message = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, getMessageSerializer(), message)
                    seen1 = seen1 or 0x4
                }
                3 -> {
                    adConfig = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        getAdConfigSerializer(),
                        adConfig
                    )
                    seen1 = seen1 or 0x8
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Only the three required bits are tested. Example: input with adItem, code and adConfig
        // gives seen1 = 0b1011. Masked with 0b111 that is 0b011, so message is reported missing.
        if ((seen1 and 0b111) != 0b111) {
            throwMissingFieldException(seen1, 0b111, descriptor)
        }
        return PlayerEvent.AdError(
            adItem = adItem,
            code = code,
            message = message,
            adConfig = if ((seen1 and 0x8) != 0) adConfig else null
        )
    }

    private fun getAdItemSerializer() = ContextualSerializer(AdItem::class)
    private fun getMessageSerializer() = String.serializer()
    /**
     * When the module registers no contextual AdConfig serializer, this falls back to polymorphic
     * handling of the AdConfig subclasses registered there.
     */
    private fun getAdConfigSerializer() =
        ContextualSerializer(AdConfig::class, (PolymorphicSerializer(AdConfig::class)).nullable as kotlinx.serialization.KSerializer<AdConfig>, emptyArray())
}
