/*
 * Reads and writes VrConfig as six optional elements, each with a default: contentType None,
 * stereo false, startPosition 0.0, viewingDirectionChangeEventInterval 0.25,
 * viewingDirectionChangeThreshold 5.0, and viewingWindow a newly built VrViewingWindowConfig.
 * Serialize leaves out any element equal to its default unless the format asks for defaults.
 * Deserialize puts the same default back for any element it does not see, so the two sets of
 * defaults must stay identical. viewingWindow is resolved only through the format's serializers
 * module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object VrConfigSerializer : KSerializer<VrConfig> {

    /**
     * Element indexes 0 to 5 follow the addElement order here, and both directions switch on these
     * indexes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.bitmovin.player.api.vr.VrConfig",
        generatedSerializer = null,
        elementsCount = 6,
    ).apply {
        addElement("contentType", isOptional = true)
        addElement("stereo", isOptional = true)
        addElement("startPosition", isOptional = true)
        addElement("viewingDirectionChangeEventInterval", isOptional = true)
        addElement("viewingDirectionChangeThreshold", isOptional = true)
        addElement("viewingWindow", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): VrConfig {
        val composite = decoder.beginStructure(descriptor)
        // Result unused: elements are always read by index
        composite.decodeSequentially()

        // Each value starts at its default and is only trusted once its Decoded flag is set. The
        // constructor call below checks every flag.
        var contentType: VrContentType? = null
        var stereo = false
        var startPosition = 0.0
        var viewingDirectionChangeEventInterval = 0.25
        var viewingDirectionChangeThreshold = 5.0
        var viewingWindow: VrViewingWindowConfig? = null
        var contentTypeDecoded = false
        var stereoDecoded = false
        var startPositionDecoded = false
        var viewingDirectionChangeEventIntervalDecoded = false
        var viewingDirectionChangeThresholdDecoded = false
        var viewingWindowDecoded = false

        // Elements may arrive in any order or not at all. Any index above 5 throws
        // UnknownFieldException.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break
                0 -> {
                    // contentType uses VrContentType's own serializer, not a contextual lookup. An
                    // explicit null in the input is replaced by None.
                    contentType = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        VrContentType.serializer(),
                        contentType
                    )
                    contentTypeDecoded = true
                }
                1 -> {
                    stereo = composite.decodeBooleanElement(
                        descriptor,
                        1
                    )
                    stereoDecoded = true
                }
                2 -> {
                    startPosition = composite.decodeDoubleElement(
                        descriptor,
                        2
                    )
                    startPositionDecoded = true
                }
                3 -> {
                    viewingDirectionChangeEventInterval = composite.decodeDoubleElement(
                        descriptor,
                        3
                    )
                    viewingDirectionChangeEventIntervalDecoded = true
                }
                4 -> {
                    viewingDirectionChangeThreshold = composite.decodeDoubleElement(
                        descriptor,
                        4
                    )
                    viewingDirectionChangeThresholdDecoded = true
                }
                5 -> {
                    // Non-nullable decode, so once the flag is set viewingWindow is non-null and
                    // the assertion in the constructor call holds.
                    viewingWindow = composite.decodeSerializableElement(
                        descriptor,
                        5,
                        ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                        viewingWindow
                    )
                    viewingWindowDecoded = true
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // No field is required, so there is no missing-field check. For input holding only stereo
        // true, only stereoDecoded is set, giving stereo true and every other field its default.
        // An absent contentType becomes None.
        return VrConfig(
            contentType = if (contentTypeDecoded) contentType ?: VrContentType.None else VrContentType.None,
            stereo = if (stereoDecoded) stereo else false,
            startPosition = if (startPositionDecoded) startPosition else 0.0,
            viewingDirectionChangeEventInterval = if (viewingDirectionChangeEventIntervalDecoded)
                viewingDirectionChangeEventInterval else 0.25,
            viewingDirectionChangeThreshold = if (viewingDirectionChangeThresholdDecoded)
                viewingDirectionChangeThreshold else 5.0,
            viewingWindow = if (viewingWindowDecoded) viewingWindow!! else VrViewingWindowConfig(),
        )
    }

    override fun serialize(encoder: Encoder, value: VrConfig) {
        val composite = encoder.beginStructure(descriptor)

        // The default check asks the format whether defaults are written. When it is false, only a
        // contentType other than None is emitted.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.contentType != VrContentType.None) {
            composite.encodeNullableSerializableElement(descriptor, 0, VrContentType.serializer(), value.contentType)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.stereo != false) {
            composite.encodeBooleanElement(descriptor, 1, value.stereo)
        }

        // For startPosition 0.0 the element is skipped and deserialize restores 0.0. For 12.5 it
        // is written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.startPosition.compareTo(0.0) != 0) {
            composite.encodeDoubleElement(descriptor, 2, value.startPosition)
        }

        // Same rule with default 0.25: a value of 0.5 is written, while 0.25 is left for
        // deserialize to restore.
        if (composite.shouldEncodeElementDefault(descriptor, 3) ||
            value.viewingDirectionChangeEventInterval.compareTo(0.25) != 0) {
            composite.encodeDoubleElement(descriptor, 3, value.viewingDirectionChangeEventInterval)
        }

        // Same rule with default 5.0, which must match the initial value and the fallback in
        // deserialize.
        if (composite.shouldEncodeElementDefault(descriptor, 4) ||
            value.viewingDirectionChangeThreshold.compareTo(5.0) != 0) {
            composite.encodeDoubleElement(descriptor, 4, value.viewingDirectionChangeThreshold)
        }

        // Compared by != against a freshly built VrViewingWindowConfig, so whether it is written
        // depends on that class's equality.
        if (composite.shouldEncodeElementDefault(descriptor, 5) ||
            value.viewingWindow != VrViewingWindowConfig()) {
            composite.encodeSerializableElement(
                descriptor,
                5,
                ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()),
                value.viewingWindow,
            )
        }

        composite.endStructure(descriptor)
    }

}
