// PluginGeneratedSerialDescriptor and throwMissingFieldException are library-internal
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class)
object VideoDownloadQualityChangedSerializer : KSerializer<SourceEvent.VideoDownloadQualityChanged> {

    /**
     * The count of 2 must equal the two addElement calls; their order makes "sourceQuality" index
     * 0 and "targetQuality" index 1, matching the when branches below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged", null, 2
        ).apply {
            // Both elements are added as not optional, so deserialize rejects input lacking either
            // of them.
            addElement("sourceQuality", false)
            addElement("targetQuality", false)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoDownloadQualityChanged) {
        val composite = encoder.beginStructure(descriptor)
        // Both qualities go through the non-null encode call with a contextual VideoQuality
        // serializer taken from the encoder's module; encoding fails if no such serializer is
        // registered.
        composite.encodeSerializableElement(
            descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.sourceQuality
        )
        composite.encodeSerializableElement(
            descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.targetQuality
        )
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoDownloadQualityChanged {
        val composite = decoder.beginStructure(descriptor)
        composite.decodeSequentially()
        // Both locals start as null and stay null until their element is read; the mask check
        // below keeps a missing element from reaching the non-null constructor.
        var targetQuality: VideoQuality? = null
        var sourceQuality: VideoQuality? = null
        var reading = true
        var seenFields = 0
        while (reading) {
            // Elements may arrive in either order, so each branch writes its own local and sets
            // its own bit; any index other than 0 or 1 is rejected.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    // The previous value is passed in so a repeated "sourceQuality" element is
                    // decoded with the earlier result at hand.
                    sourceQuality = composite.decodeSerializableElement(
                        descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), sourceQuality
                    )
                    seenFields = seenFields or 1
                }
                1 -> {
                    targetQuality = composite.decodeSerializableElement(
                        descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), targetQuality
                    )
                    // Bit value 2 stands for element 1, so together with 1 for element 0 a
                    // complete read yields 3.
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: input with only "sourceQuality" gives seenFields 1, and 1 and 3 is 1, not 3, so
        // the exception reports "targetQuality" as missing; with both present the mask is 3 and
        // decoding continues.
        if (3 != (seenFields and 3)) {
            throwMissingFieldException(seenFields, 3, descriptor)
        }
        // both fields were seen, so neither is null here
        return SourceEvent.VideoDownloadQualityChanged(sourceQuality!!, targetQuality!!)
    }
}
