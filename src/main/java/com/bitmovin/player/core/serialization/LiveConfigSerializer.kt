/*
 * Converts a LiveConfig to and from a structure of four optional elements: a nullable
 * lowLatencyConfig, a synchronization list and two Double values. Deserialize starts each field at
 * its default, records decoded indices in a bitmask and builds the LiveConfig from the decoded
 * values or those defaults. Serialize leaves out any element equal to the same default unless the
 * format asks for defaults. The default values in deserialize and serialize must therefore stay
 * identical for an omitted element to decode back to what was written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object LiveConfigSerializer : KSerializer<LiveConfig> {
    /**
     * Indices 0 to 3 follow the order of these element calls and are the indices used by both
     * methods; the list element is ListSerializer over a contextual SynchronizationConfigEntry
     * serializer with no fallback.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.live.LiveConfig") {
        element(
            "lowLatencyConfig",
            ContextualSerializer(LowLatencyConfig::class, null, emptyArray()).descriptor.nullable,
            isOptional = true
        )
        element(
            "synchronization",
            ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())).descriptor,
            isOptional = true
        )
        element<Double>("liveEdgeOffset", isOptional = true)
        element<Double>("minTimeShiftBufferDepth", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): LiveConfig {
        return decoder.decodeStructure(descriptor) {
            // Result unused; elements are always read by index.
            decodeSequentially()
            var lowLatencyConfig: LowLatencyConfig? = null
            var synchronization: List<SynchronizationConfigEntry>? = null
            // These starting values are the same defaults applied in the constructor call below
            // and compared against in serialize.
            var liveEdgeOffset = -1.0
            var minTimeShiftBufferDepth = -40.0
            var indexSeen = 0

            // Each decoded element sets its bit: 0b1 is lowLatencyConfig, 0b10 synchronization,
            // 0b100 liveEdgeOffset and 0b1000 minTimeShiftBufferDepth; unknown indices throw
            // UnknownFieldException.
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        lowLatencyConfig = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                            lowLatencyConfig
                        )
                        indexSeen = indexSeen or 0b1
                    }
                    1 -> {
                        synchronization = decodeSerializableElement(
                            descriptor,
                            index,
                            ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                            synchronization
                        )
                        indexSeen = indexSeen or 0b10
                    }
                    2 -> {
                        liveEdgeOffset = decodeDoubleElement(descriptor, index)
                        indexSeen = indexSeen or 0b100
                    }
                    3 -> {
                        minTimeShiftBufferDepth = decodeDoubleElement(descriptor, index)
                        indexSeen = indexSeen or 0b1000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The required mask is 0b0 because no element is required, so this check does not
            // throw.
            if ((indexSeen and 0b0) != 0) throwMissingFieldException(indexSeen, 0b0, descriptor)

            // Unseen elements fall back to their defaults, and a missing synchronization becomes
            // an empty list. Example: input holding only liveEdgeOffset 5.0 sets indexSeen to
            // 0b100 and yields lowLatencyConfig null, an empty synchronization, liveEdgeOffset 5.0
            // and minTimeShiftBufferDepth -40.0.
            LiveConfig(
                lowLatencyConfig = lowLatencyConfig?.takeIf { (indexSeen and 0b1 != 0) },
                synchronization = synchronization?.takeIf { (indexSeen and 0b10 != 0) } ?: emptyList(),
                liveEdgeOffset = liveEdgeOffset.takeIf { (indexSeen and 0b100 != 0) } ?: -1.0,
                minTimeShiftBufferDepth = minTimeShiftBufferDepth.takeIf { (indexSeen and 0b1000 != 0) } ?: -40.0
            )
        }
    }

    override fun serialize(encoder: Encoder, value: LiveConfig) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.lowLatencyConfig != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(LowLatencyConfig::class, null, emptyArray()),
                    value.lowLatencyConfig
                )
            }
            // List equality compares contents, so any empty synchronization list counts as the
            // default and is omitted.
            if (shouldEncodeElementDefault(descriptor, 1) || value.synchronization != emptyList<SynchronizationConfigEntry>()) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class, null, emptyArray())),
                    value.synchronization
                )
            }
            // Double.compareTo serves as the default test here; a liveEdgeOffset of exactly -1.0
            // is left out unless defaults are requested, and the same applies to -40.0 below.
            if (shouldEncodeElementDefault(descriptor, 2) || value.liveEdgeOffset.compareTo(-1.0) != 0) {
                encodeDoubleElement(descriptor, 2, value.liveEdgeOffset)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.minTimeShiftBufferDepth.compareTo(-40.0) != 0) {
                encodeDoubleElement(descriptor, 3, value.minTimeShiftBufferDepth)
            }
        }
    }
}
