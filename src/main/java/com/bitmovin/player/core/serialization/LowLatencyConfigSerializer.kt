/*
 * Converts LowLatencyConfig to and from a structure with three elements: targetLatency,
 * catchupConfig and fallbackConfig. All three are optional and have defaults. Decoding keeps one
 * bit per element in bitMask0 and substitutes the default for each element whose bit stays clear.
 * Encoding skips an element whose value equals that same default, unless the format asks for
 * defaults. The defaults are 5.0, LowLatencySynchronizationConfig(1.2F) and
 * LowLatencySynchronizationConfig(0.95F). They appear in both methods and must stay equal in both;
 * otherwise a value dropped on write as a default would be replaced by a different value on read.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
// The plugin-generated descriptor type is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object LowLatencyConfigSerializer : KSerializer<LowLatencyConfig> {
    /**
     * The elements are indices 0, 1 and 2 in this order, and all are marked optional.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(STRUCTURE_NAME, null, FIELDS_COUNT)
        .apply { addElement("targetLatency", true) }
        .apply { addElement("catchupConfig", true) }.apply { addElement("fallbackConfig", true) }
    override fun deserialize(decoder: Decoder): LowLatencyConfig {
        val structure = decoder.beginStructure(this.descriptor)
        structure.decodeSequentially()
        // 0.0 is only a placeholder. It is used only if bit 0 gets set; otherwise the default
        // replaces it.
        var targetLatency = 0.0
        // Bits 0b1, 0b10 and 0b100 stand for indices 0, 1 and 2.
        var bitMask0 = 0
        var catchupConfig: LowLatencySynchronizationConfig? = null
        var fallbackConfig: LowLatencySynchronizationConfig? = null
        var stop = false
        while (!stop) {
            val elementIndex = structure.decodeElementIndex(descriptor)
            when (elementIndex) {
                READ_DONE -> stop = true
                0 -> {
                    targetLatency = structure.decodeDoubleElement(this.descriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }
                1 -> {
                    // The contextual serializer has no fallback, so the format's module must
                    // supply one for LowLatencySynchronizationConfig. The same applies to index 2.
                    catchupConfig = structure.decodeSerializableElement(
                        descriptor,
                        1,
                        ContextualSerializer(LowLatencySynchronizationConfig::class, null, arrayOf()),
                        catchupConfig
                    )
                    bitMask0 = bitMask0 or 0b10
                }
                2 -> {
                    fallbackConfig = structure.decodeSerializableElement(
                        descriptor,
                        2,
                        ContextualSerializer(LowLatencySynchronizationConfig::class, null, arrayOf()),
                        fallbackConfig
                    )
                    bitMask0 = bitMask0 or 0b100
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        structure.endStructure(this.descriptor)
        if (0b0 != (bitMask0 and 0b0)) throwMissingFieldException(bitMask0, 0, this.descriptor)
        // Each argument takes the decoded value if its bit is set, and the default otherwise. For
        // example, input holding only targetLatency 3.0 gives a mask of 0b1. The result is then
        // LowLatencyConfig(3.0, LowLatencySynchronizationConfig(1.2F),
        // LowLatencySynchronizationConfig(0.95F)).
        return LowLatencyConfig(
            if ((0b1 and bitMask0) == 0b0) 5.0 else targetLatency,
            if ((0b10 and bitMask0) == 0b0) LowLatencySynchronizationConfig(
                1.2F
            ) else catchupConfig!!,
            if ((0b100 and bitMask0) == 0b0) LowLatencySynchronizationConfig(
                0.95F
            ) else fallbackConfig!!
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencyConfig) {
        val structure = encoder.beginStructure(this.descriptor)
        val hasTargetLatency = structure.shouldEncodeElementDefault(descriptor, 0)
        // Double.compare counts NaN as equal to itself and tells 0.0 from -0.0. So 5.0 is omitted,
        // while 4.0 or -0.0 is written.
        val targetLatencyNeedsEncoding =
            hasTargetLatency || java.lang.Double.compare(value.targetLatency, 5.0) != 0
        if (targetLatencyNeedsEncoding) {
            structure.encodeDoubleElement(this.descriptor, 0, value.targetLatency)
        }
        val hasCatchupConfig = structure.shouldEncodeElementDefault(descriptor, 1)
        // This relies on the equality of LowLatencySynchronizationConfig. A catchup config that
        // compares equal to the 1.2F default is omitted, and decoding restores it from the
        // default.
        val catchupConfigNeedsEncoding =
            hasCatchupConfig || value.catchupConfig != LowLatencySynchronizationConfig(1.2F)
        if (catchupConfigNeedsEncoding) {
            structure.encodeSerializableElement(
                this.descriptor,
                1,
                ContextualSerializer(LowLatencySynchronizationConfig::class, null, arrayOf()),
                value.catchupConfig
            )
        }
        val hasFallbackConfig = structure.shouldEncodeElementDefault(descriptor, 2)
        // Likewise, a fallback config equal to the 0.95F default is left out and rebuilt by the
        // decoder.
        val fallbackConfigNeedsEncoding =
            hasFallbackConfig || value.fallbackConfig != LowLatencySynchronizationConfig(0.95F)
        if (fallbackConfigNeedsEncoding) {
            structure.encodeSerializableElement(
                this.descriptor,
                2,
                ContextualSerializer(LowLatencySynchronizationConfig::class, null, arrayOf()),
                value.fallbackConfig
            )
        }
        // The elements are written in index order 0, 1, 2. Any subset may be absent, which
        // decoding handles through the bitmask.
        structure.endStructure(this.descriptor)
    }

    private const val FIELDS_COUNT = 3
    private const val READ_DONE = -1
    private const val STRUCTURE_NAME = "com.bitmovin.player.api.live.LowLatencyConfig"
}
