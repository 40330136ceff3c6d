package com.bitmovin.player.casting.data.caf

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A media item's custom data sent to the cast receiver: DRM, the source's metadata and its request options. Its
 * caller: the queue loader, which encodes it to JSON.
 */
@Serializable
data class MediaInfoCustomData(
    val drm: CafDrmConfig?,
    val metadata: Map<String, String>?,
    @Serializable(with = CafSourceOptionsSerializer::class) val options: CafSourceOptions,
)

/** CafSourceOptions (a Java class) as a JSON object of its two flags. */
object CafSourceOptionsSerializer : KSerializer<CafSourceOptions> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("CafSourceOptions") {
        element<Boolean>("withCredentials")
        element<Boolean>("manifestWithCredentials")
    }

    override fun serialize(encoder: Encoder, value: CafSourceOptions) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.withCredentials)
        encodeBooleanElement(descriptor, 1, value.manifestWithCredentials)
    }

    override fun deserialize(decoder: Decoder): CafSourceOptions = decoder.decodeStructure(descriptor) {
        var withCredentials = false
        var manifestWithCredentials = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> withCredentials = decodeBooleanElement(descriptor, 0)
                1 -> manifestWithCredentials = decodeBooleanElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        CafSourceOptions(withCredentials, manifestWithCredentials)
    }
}
