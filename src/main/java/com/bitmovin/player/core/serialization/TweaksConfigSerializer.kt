// The plugin's descriptor and missing-field helpers are used directly by this hand-written serializer.
@file:OptIn(ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.TweaksConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for TweaksConfig with 23 optional elements. serialize omits any element
 * still at its default unless the format asks for defaults. deserialize starts from the defaults,
 * overwrites the elements present and marks each in a bitmask. Every default appears in three
 * places: the serialize conditions, the initial locals and the fallback assignments after the
 * loop. A change to one default has to be made in all three.
 */
internal object TweaksConfigSerializer : KSerializer<TweaksConfig> {
    /**
     * Every element is added with isOptional true, so input may leave out any of them. The order
     * of the addElement calls fixes the index used in each encode and decode call below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.TweaksConfig", null, 23)
        .apply {
            addElement("timeChangedInterval", true)
            addElement("bandwidthEstimateWeightLimit", true)
            addElement("languagePropertyNormalization", true)
            addElement("localDynamicDashWindowUpdateInterval", true)
            addElement("useFiletypeExtractorFallbackForHls", true)
            addElement("useDrmSessionForClearPeriods", true)
            addElement("useDrmSessionForClearSources", true)
            addElement("shouldApplyTtmlRegionWorkaround", true)
            addElement("devicesThatRequireSurfaceWorkaround", true)
            addElement("enableImageMediaPlaylistThumbnailParsingForLive", true)
            addElement("enableExoPlayerDebugLogging", true)
            addElement("discardAdsWhileCasting", true)
            addElement("preferSoftwareDecodingForAds", true)
            addElement("preferSoftwareDecoding", true)
            addElement("allowChunklessPreparationForHls", true)
            addElement("enableFrameAboutToBeRenderedEvent", true)
            addElement("minForwardBufferLevelForQualityIncrease", true)
            addElement("enableMainContentDecodingDuringAds", true)
            addElement("enableMainContentVideoCodecInitializationFallback", true)
            addElement("enableMainContentAudioCodecInitializationFallback", true)
            addElement("enableAdContentVideoCodecInitializationFallback", true)
            addElement("enableAdContentAudioCodecInitializationFallback", true)
            addElement("assumeEmsgMetadataForHlsChunklessPreparations", true)
        }

    override fun serialize(encoder: Encoder, value: TweaksConfig) {
        encoder.beginStructure(descriptor).run {
            // shouldEncodeElementDefault lets the format force defaults to be written, as Json
            // does with encodeDefaults. Otherwise only a differing value is written, so 0.5 is
            // encoded while 0.2 is skipped.
            if (shouldEncodeElementDefault(descriptor, 0) || value.timeChangedInterval.compareTo(0.2) != 0) {
                encodeDoubleElement(descriptor, 0, value.timeChangedInterval)
            }
            // The default here is 2000: a limit of 1500 is written and 2000 is left out.
            if (shouldEncodeElementDefault(descriptor, 1) || value.bandwidthEstimateWeightLimit != 2000) {
                encodeIntElement(descriptor, 1, value.bandwidthEstimateWeightLimit)
            }
            // For elements whose default is true, the test is negated, so the element is written
            // only when it is false.
            if (shouldEncodeElementDefault(descriptor, 2) || !value.languagePropertyNormalization) {
                encodeBooleanElement(descriptor, 2, value.languagePropertyNormalization)
            }
            // This nullable element defaults to null and is written only when it holds a number,
            // encoded as a nullable Double.
            if (shouldEncodeElementDefault(descriptor, 3) || value.localDynamicDashWindowUpdateInterval != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    Double.serializer(),
                    value.localDynamicDashWindowUpdateInterval,
                )
            }
            // Elements whose default is false, like this one, are written only when true.
            if (shouldEncodeElementDefault(descriptor, 4) || value.useFiletypeExtractorFallbackForHls) {
                encodeBooleanElement(descriptor, 4, value.useFiletypeExtractorFallbackForHls)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.useDrmSessionForClearPeriods) {
                encodeBooleanElement(descriptor, 5, value.useDrmSessionForClearPeriods)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.useDrmSessionForClearSources) {
                encodeBooleanElement(descriptor, 6, value.useDrmSessionForClearSources)
            }
            // Default true, so only a false value is emitted.
            if (shouldEncodeElementDefault(descriptor, 7) || !value.shouldApplyTtmlRegionWorkaround) {
                encodeBooleanElement(descriptor, 7, value.shouldApplyTtmlRegionWorkaround)
            }
            // List equality compares contents, so any empty list counts as the default and is left
            // out, while a list with one device is written.
            if (shouldEncodeElementDefault(descriptor, 8) ||
                value.devicesThatRequireSurfaceWorkaround != emptyList<DeviceDescription>()
            ) {
                // List items use the contextual serializer registered for DeviceDescription in the
                // serializers module. With a null fallback, a non-empty list fails at runtime when
                // nothing is registered.
                encodeSerializableElement(
                    descriptor,
                    8,
                    ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray())),
                    value.devicesThatRequireSurfaceWorkaround,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.enableImageMediaPlaylistThumbnailParsingForLive) {
                encodeBooleanElement(descriptor, 9, value.enableImageMediaPlaylistThumbnailParsingForLive)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.enableExoPlayerDebugLogging) {
                encodeBooleanElement(descriptor, 10, value.enableExoPlayerDebugLogging)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.discardAdsWhileCasting) {
                encodeBooleanElement(descriptor, 11, value.discardAdsWhileCasting)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.preferSoftwareDecodingForAds) {
                encodeBooleanElement(descriptor, 12, value.preferSoftwareDecodingForAds)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.preferSoftwareDecoding) {
                encodeBooleanElement(descriptor, 13, value.preferSoftwareDecoding)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.allowChunklessPreparationForHls) {
                encodeBooleanElement(descriptor, 14, value.allowChunklessPreparationForHls)
            }
            if (shouldEncodeElementDefault(descriptor, 15) || value.enableFrameAboutToBeRenderedEvent) {
                encodeBooleanElement(descriptor, 15, value.enableFrameAboutToBeRenderedEvent)
            }
            // Same null-default rule as element 3.
            if (shouldEncodeElementDefault(descriptor, 16) ||
                value.minForwardBufferLevelForQualityIncrease != null
            ) {
                encodeNullableSerializableElement(
                    descriptor,
                    16,
                    Double.serializer(),
                    value.minForwardBufferLevelForQualityIncrease,
                )
            }
            // Elements 17 through 21 all default to true and appear in the output only as false.
            if (shouldEncodeElementDefault(descriptor, 17) || !value.enableMainContentDecodingDuringAds) {
                encodeBooleanElement(descriptor, 17, value.enableMainContentDecodingDuringAds)
            }
            if (shouldEncodeElementDefault(descriptor, 18) ||
                !value.enableMainContentVideoCodecInitializationFallback
            ) {
                encodeBooleanElement(descriptor, 18, value.enableMainContentVideoCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, 19) ||
                !value.enableMainContentAudioCodecInitializationFallback
            ) {
                encodeBooleanElement(descriptor, 19, value.enableMainContentAudioCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, 20) ||
                !value.enableAdContentVideoCodecInitializationFallback
            ) {
                encodeBooleanElement(descriptor, 20, value.enableAdContentVideoCodecInitializationFallback)
            }
            if (shouldEncodeElementDefault(descriptor, 21) ||
                !value.enableAdContentAudioCodecInitializationFallback
            ) {
                encodeBooleanElement(descriptor, 21, value.enableAdContentAudioCodecInitializationFallback)
            }
            // Index 22 is the last element and defaults to false.
            if (shouldEncodeElementDefault(descriptor, 22) || value.assumeEmsgMetadataForHlsChunklessPreparations) {
                encodeBooleanElement(descriptor, 22, value.assumeEmsgMetadataForHlsChunklessPreparations)
            }
            // Elements are written in ascending index order, but deserialize does not depend on
            // that order.
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): TweaksConfig {
        return decoder.beginStructure(descriptor).run {
            // The result is not used; elements are always read by index.
            decodeSequentially()
            // Reading element i sets bit 1 shl i: element 0 sets 1, element 16 sets 65536 and
            // element 22 sets 4194304.
            var bitField0 = 0

            // The locals start at the same defaults the serialize conditions compare against, so
            // an element absent from the input keeps its default.
            var timeChangedInterval = 0.2
            var bandwidthEstimateWeightLimit = 2000
            var languagePropertyNormalization = true
            var localDynamicDashWindowUpdateInterval: Double? = null
            var useFiletypeExtractorFallbackForHls = false
            var useDrmSessionForClearPeriods = false
            var useDrmSessionForClearSources = false
            var shouldApplyTtmlRegionWorkaround = true
            var devicesThatRequireSurfaceWorkaround: List<DeviceDescription> = emptyList()
            var enableImageMediaPlaylistThumbnailParsingForLive = false
            var enableExoPlayerDebugLogging = false
            var discardAdsWhileCasting = false
            var preferSoftwareDecodingForAds = false
            var preferSoftwareDecoding = false
            var allowChunklessPreparationForHls = false
            var enableFrameAboutToBeRenderedEvent = false
            var minForwardBufferLevelForQualityIncrease: Double? = null
            var enableMainContentDecodingDuringAds = true
            var enableMainContentVideoCodecInitializationFallback = true
            var enableMainContentAudioCodecInitializationFallback = true
            var enableAdContentVideoCodecInitializationFallback = true
            var enableAdContentAudioCodecInitializationFallback = true
            var assumeEmsgMetadataForHlsChunklessPreparations = false
            var shouldContinue = true
            while (shouldContinue) {
                // The format yields element indices in any order. -1 ends the loop and any index
                // above 22 throws UnknownFieldException.
                when (val readField = decodeElementIndex(descriptor)) {
                    -1 -> {
                        shouldContinue = false
                    }
                    0 -> {
                        // Each branch decodes with the primitive call or serializer matching what
                        // serialize used for that index, then sets that index's bit.
                        timeChangedInterval = decodeDoubleElement(descriptor, 0)
                        bitField0 = bitField0 or 1
                    }
                    1 -> {
                        bandwidthEstimateWeightLimit = decodeIntElement(descriptor, 1)
                        bitField0 = bitField0 or 2
                    }
                    2 -> {
                        languagePropertyNormalization = decodeBooleanElement(descriptor, 2)
                        bitField0 = bitField0 or 4
                    }
                    3 -> {
                        // decodeNullableSerializableElement accepts an explicit null as well as a
                        // number. Either way the bit is set.
                        localDynamicDashWindowUpdateInterval = decodeNullableSerializableElement(descriptor, 3,
                            deserializer = Double.serializer(),
                            previousValue = localDynamicDashWindowUpdateInterval)
                        bitField0 = bitField0 or 8
                    }
                    4 -> {
                        useFiletypeExtractorFallbackForHls = decodeBooleanElement(descriptor, 4)
                        bitField0 = bitField0 or 16
                    }
                    5 -> {
                        useDrmSessionForClearPeriods = decodeBooleanElement(descriptor, 5)
                        bitField0 = bitField0 or 32
                    }
                    6 -> {
                        useDrmSessionForClearSources = decodeBooleanElement(descriptor, 6)
                        bitField0 = bitField0 or 64
                    }
                    7 -> {
                        shouldApplyTtmlRegionWorkaround = decodeBooleanElement(descriptor, 7)
                        bitField0 = bitField0 or 128
                    }
                    8 -> {
                        // If index 8 appears more than once, the list decoded so far is passed as
                        // previousValue.
                        devicesThatRequireSurfaceWorkaround = decodeSerializableElement(descriptor, 8,
                            deserializer = ListSerializer(
                                ContextualSerializer(DeviceDescription::class, null, emptyArray()),
                            ),
                            previousValue = devicesThatRequireSurfaceWorkaround)
                        bitField0 = bitField0 or 256
                    }
                    9 -> {
                        enableImageMediaPlaylistThumbnailParsingForLive = decodeBooleanElement(descriptor, 9)
                        bitField0 = bitField0 or 512
                    }
                    10 -> {
                        enableExoPlayerDebugLogging = decodeBooleanElement(descriptor, 10)
                        bitField0 = bitField0 or 1024
                    }
                    11 -> {
                        discardAdsWhileCasting = decodeBooleanElement(descriptor, 11)
                        bitField0 = bitField0 or 2048
                    }
                    12 -> {
                        preferSoftwareDecodingForAds = decodeBooleanElement(descriptor, 12)
                        bitField0 = bitField0 or 4096
                    }
                    13 -> {
                        preferSoftwareDecoding = decodeBooleanElement(descriptor, 13)
                        bitField0 = bitField0 or 8192
                    }
                    14 -> {
                        allowChunklessPreparationForHls = decodeBooleanElement(descriptor, 14)
                        bitField0 = bitField0 or 16384
                    }
                    15 -> {
                        enableFrameAboutToBeRenderedEvent = decodeBooleanElement(descriptor, 15)
                        bitField0 = bitField0 or 32768
                    }
                    16 -> {
                        // Same nullable handling as element 3, with bit 65536 for index 16.
                        minForwardBufferLevelForQualityIncrease = decodeNullableSerializableElement(descriptor, 16,
                            deserializer = Double.serializer(),
                            previousValue = minForwardBufferLevelForQualityIncrease)
                        bitField0 = bitField0 or 65536
                    }
                    17 -> {
                        // The boolean elements 17 through 22 follow the same pattern with bits
                        // 131072 up to 4194304.
                        enableMainContentDecodingDuringAds = decodeBooleanElement(descriptor, 17)
                        bitField0 = bitField0 or 131072
                    }
                    18 -> {
                        enableMainContentVideoCodecInitializationFallback = decodeBooleanElement(descriptor, 18)
                        bitField0 = bitField0 or 262144
                    }
                    19 -> {
                        enableMainContentAudioCodecInitializationFallback = decodeBooleanElement(descriptor, 19)
                        bitField0 = bitField0 or 524288
                    }
                    20 -> {
                        enableAdContentVideoCodecInitializationFallback = decodeBooleanElement(descriptor, 20)
                        bitField0 = bitField0 or 1048576
                    }
                    21 -> {
                        enableAdContentAudioCodecInitializationFallback = decodeBooleanElement(descriptor, 21)
                        bitField0 = bitField0 or 2097152
                    }
                    22 -> {
                        assumeEmsgMetadataForHlsChunklessPreparations = decodeBooleanElement(descriptor, 22)
                        bitField0 = bitField0 or 4194304
                    }
                    else -> {
                        throw UnknownFieldException(readField)
                    }
                }
            }
            // endStructure is called before defaults are filled in, so the decoder has finished
            // with the structure by the time the result is assembled.
            endStructure(descriptor)
            if (bitField0 and 0 != 0) {
                throwMissingFieldException(bitField0, 0, descriptor)
            }
            // Each clear bit marks an absent element and assigns its default. Example: input
            // containing only bandwidthEstimateWeightLimit = 1500 leaves bitField0 at 2, so bit 1
            // is clear and timeChangedInterval becomes 0.2 while 1500 is kept.
            if (bitField0 and 1 == 0) {
                timeChangedInterval = 0.2
            }
            if (bitField0 and 2 == 0) {
                bandwidthEstimateWeightLimit = 2000
            }
            if (bitField0 and 4 == 0) {
                languagePropertyNormalization = true
            }
            if (bitField0 and 8 == 0) {
                // Absent means null here. An explicit null in the input sets bit 8 and also
                // results in null.
                localDynamicDashWindowUpdateInterval = null
            }
            if (bitField0 and 16 == 0) {
                useFiletypeExtractorFallbackForHls = false
            }
            if (bitField0 and 32 == 0) {
                useDrmSessionForClearPeriods = false
            }
            if (bitField0 and 64 == 0) {
                useDrmSessionForClearSources = false
            }
            if (bitField0 and 128 == 0) {
                shouldApplyTtmlRegionWorkaround = true
            }
            if (bitField0 and 256 == 0) {
                // An absent device list becomes an empty list, matching the value serialize treats
                // as the default.
                devicesThatRequireSurfaceWorkaround = emptyList()
            }
            if (bitField0 and 512 == 0) {
                enableImageMediaPlaylistThumbnailParsingForLive = false
            }
            if (bitField0 and 1024 == 0) {
                enableExoPlayerDebugLogging = false
            }
            if (bitField0 and 2048 == 0) {
                discardAdsWhileCasting = false
            }
            if (bitField0 and 4096 == 0) {
                preferSoftwareDecodingForAds = false
            }
            if (bitField0 and 8192 == 0) {
                preferSoftwareDecoding = false
            }
            if (bitField0 and 16384 == 0) {
                allowChunklessPreparationForHls = false
            }
            if (bitField0 and 32768 == 0) {
                enableFrameAboutToBeRenderedEvent = false
            }
            if (bitField0 and 65536 == 0) {
                // An absent minForwardBufferLevelForQualityIncrease becomes null, mirroring
                // element 3.
                minForwardBufferLevelForQualityIncrease = null
            }
            if (bitField0 and 131072 == 0) {
                // The fallbacks for indices 17 through 21 restore true, matching their initial
                // locals.
                enableMainContentDecodingDuringAds = true
            }
            if (bitField0 and 262144 == 0) {
                enableMainContentVideoCodecInitializationFallback = true
            }
            if (bitField0 and 524288 == 0) {
                enableMainContentAudioCodecInitializationFallback = true
            }
            if (bitField0 and 1048576 == 0) {
                enableAdContentVideoCodecInitializationFallback = true
            }
            if (bitField0 and 2097152 == 0) {
                enableAdContentAudioCodecInitializationFallback = true
            }
            if (bitField0 and 4194304 == 0) {
                assumeEmsgMetadataForHlsChunklessPreparations = false
            }
            // Arguments are passed by position in index order, so they have to line up with the
            // order of the TweaksConfig constructor's parameters.
            TweaksConfig(
                timeChangedInterval,
                bandwidthEstimateWeightLimit,
                languagePropertyNormalization,
                localDynamicDashWindowUpdateInterval,
                useFiletypeExtractorFallbackForHls,
                useDrmSessionForClearPeriods,
                useDrmSessionForClearSources,
                shouldApplyTtmlRegionWorkaround,
                devicesThatRequireSurfaceWorkaround,
                enableImageMediaPlaylistThumbnailParsingForLive,
                enableExoPlayerDebugLogging,
                discardAdsWhileCasting,
                preferSoftwareDecodingForAds,
                preferSoftwareDecoding,
                allowChunklessPreparationForHls,
                enableFrameAboutToBeRenderedEvent,
                minForwardBufferLevelForQualityIncrease,
                enableMainContentDecodingDuringAds,
                enableMainContentVideoCodecInitializationFallback,
                enableMainContentAudioCodecInitializationFallback,
                enableAdContentVideoCodecInitializationFallback,
                enableAdContentAudioCodecInitializationFallback,
                assumeEmsgMetadataForHlsChunklessPreparations,
            )
        }
    }
}
