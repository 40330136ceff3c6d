/*
 * Serializes PlayerEvent.AdBreakFinished as a structure with one optional element, adBreak, at
 * index 0. The adBreak value goes through a ContextualSerializer, which uses a contextual AdBreak
 * serializer registered in the module and otherwise falls back to a nullable polymorphic AdBreak
 * serializer. Deserialization tracks read elements in a bit mask and leaves adBreak null when the
 * element is absent. The file-level Suppress lets the code reach kotlinx.serialization internals
 * such as PluginGeneratedSerialDescriptor and throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KClass

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdBreakFinishedSerializer : KSerializer<PlayerEvent.AdBreakFinished> {
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished", null, 1).apply {
            // The true flag marks adBreak optional, which is why decoding accepts input without
            // it.
            addElement("adBreak", true)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdBreakFinished) {
        val compositeOutput = encoder.beginStructure(descriptor)
        val adBreak = value.adBreak
        // A null adBreak is skipped unless the format asks for defaults to be encoded; a non-null
        // one is always written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || adBreak != null) {
            val adBreakClass: KClass<AdBreak> = AdBreak::class
            val annotations: Array<Annotation> = emptyArray<Annotation>()
            val elementsSerializers: Array<KSerializer<*>> = emptyArray()
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    adBreakClass,
                    (PolymorphicSerializer(AdBreak::class, annotations)).nullable as kotlinx.serialization.KSerializer<AdBreak>,
                    elementsSerializers
                ),
                adBreak
            )
        }
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakFinished {
        val pluginGeneratedSerialDescriptor = descriptor
        val observableField = decoder.beginStructure(pluginGeneratedSerialDescriptor)
        observableField.decodeSequentially()
        val defaultAdBreak: AdBreak? = null
        var seenMask: Int = 0
        var adBreak: AdBreak? = defaultAdBreak
        var readNext: Int = 1
        // decodeElementIndex yields -1 once the structure is exhausted, which ends the loop; any
        // index other than 0 throws UnknownFieldException.
        while (readNext != 0) {
            var readField: Int = observableField.decodeElementIndex(pluginGeneratedSerialDescriptor)
            when (readField) {
                -1 -> readNext = 0
                0 -> {
                    var adBreakClass: KClass<AdBreak> = AdBreak::class
                    var annotations: Array<Annotation> = emptyArray<Annotation>()
                    // The current adBreak is passed as the previous value, so a repeated key is
                    // decoded with the earlier result available to the serializer.
                    adBreak = observableField.decodeNullableSerializableElement(
                        pluginGeneratedSerialDescriptor,
                        0,
                        ContextualSerializer(
                            adBreakClass,
                            (PolymorphicSerializer(AdBreak::class, annotations)).nullable as kotlinx.serialization.KSerializer<AdBreak>,
                            emptyArray()
                        ),
                        adBreak
                    )
                    seenMask = seenMask or 1
                }
                else -> throw UnknownFieldException(readField)
            }
        }
        observableField.endStructure(pluginGeneratedSerialDescriptor)
        // No element is required, so the required mask is 0 and this check can never throw.
        if ((seenMask and 0) != 0) {
            throwMissingFieldException(seenMask, 0, pluginGeneratedSerialDescriptor)
        }
        // For an empty structure seenMask stays 0, and the event is built with a null adBreak.
        val decodedAdBreak = if ((seenMask and 1) == 0) {
            defaultAdBreak
        } else {
            adBreak
        }
        return PlayerEvent.AdBreakFinished(adBreak = decodedAdBreak)
    }
}
