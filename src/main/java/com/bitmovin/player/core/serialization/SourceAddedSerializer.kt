/*
 * Serializes PlayerEvent.SourceAdded as two required elements: source at index 0 and the Int index
 * at index 1. serialize writes them in order. deserialize reads them in any order, tracks them in
 * seen1, and builds the event once both bits are set. Source is looked up contextually and falls
 * back to polymorphic serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SourceAddedSerializer : KSerializer<PlayerEvent.SourceAdded> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.SourceAdded", null, 2
    ).apply {
        addElement("source", false)
        addElement("index", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceAdded) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, getSourceSerializer(), value.source)
        // index is written as a primitive Int, so it needs no nested serializer.
        compositeEncoder.encodeIntElement(descriptor, 1, value.index)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.SourceAdded {
        var source: Source? = null
        // The 0 is a placeholder: the seen1 check makes sure a decoded value has replaced it
        // before use.
        var index: Int = 0
        var seen1 = 0
        val compositeDecoder = decoder.beginStructure(descriptor).also { it.decodeSequentially() }
        var shouldIncrement = true
        while (shouldIncrement) {
            // The variable is named tag because the name index already holds the decoded element
            // value.
            when (val tag = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    source = compositeDecoder.decodeSerializableElement(descriptor, 0, getSourceSerializer(), source)
                    seen1 = seen1 or 0x1
                }
                1 -> {
                    index = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 0x2
                }
                -1 -> shouldIncrement = false
                else -> throw UnknownFieldException(tag)
            }
        }
        compositeDecoder.endStructure(descriptor)

        // Example: input with only source gives seen1 = 0b01, so index is reported missing and its
        // placeholder 0 is never used.
        if (seen1 != 0b11) {
            throwMissingFieldException(seen1, 0b11, descriptor)
        }
        // Because bit 0x1 is set here, the !! operator on source cannot fail.
        return PlayerEvent.SourceAdded(
            source = source!!,
            index = index
        )
    }

    /**
     * When the module has no contextual Source serializer, this falls back to polymorphic
     * serialization of the Source subclasses registered in that module.
     */
    private fun getSourceSerializer() =
        ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray())
}
