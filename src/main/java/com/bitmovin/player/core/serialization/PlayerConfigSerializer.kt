/*
 * Converts a PlayerConfig to and from a structure of ten optional elements: a nullable String key
 * and nine nested config objects, each resolved through ContextualSerializer with no fallback.
 * Deserialize collects whatever elements arrive and replaces each absent nested config with the
 * instance from its no-argument constructor. Serialize omits a null key and any config equal to a
 * fresh default unless the format asks for defaults, so an omitted element decodes back to an
 * equal default. The networkConfig property has no element in the descriptor, so it is never
 * written, and decoding always gives a new NetworkConfig().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.ui.StyleConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object PlayerConfigSerializer : KSerializer<PlayerConfig> {

    /**
     * Element indices 0 to 9 follow the order of these calls and are the indices matched in
     * deserialize and passed in serialize, so reordering the calls changes which field each index
     * fills. The serial name remotecontrol is the key for the RemoteControlConfig element.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.PlayerConfig") {
        // element<String?> gives key a nullable String descriptor, so a null key can be encoded.
        element<String?>("key", isOptional = true)
        // Each nested config is contextual with a null fallback, so a serializer for each class
        // must be registered in the format's serializers module, or encoding and decoding of that
        // element fails.
        element(
            "style",
            ContextualSerializer(StyleConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
        element(
            "playback",
            ContextualSerializer(PlaybackConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
        element(
            "licensing",
            ContextualSerializer(LicensingConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
        element(
            "advertising",
            ContextualSerializer(AdvertisingConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
        element(
            "remotecontrol",
            ContextualSerializer(RemoteControlConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
        element(
            "adaptation",
            ContextualSerializer(AdaptationConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
        element(
            "live",
            ContextualSerializer(LiveConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
        element(
            "tweaks",
            ContextualSerializer(TweaksConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
        element(
            "buffer",
            ContextualSerializer(BufferConfig::class, null, emptyArray()).descriptor,
            isOptional = true
        )
    }

    override fun deserialize(decoder: Decoder): PlayerConfig {
        return decoder.decodeStructure(descriptor) {
            // Result unused; elements are always read by index.
            decodeSequentially()
            // Each local stays null until its element is read. No bitmask is kept because absence
            // is handled by the defaults applied when the result is built, not by a required-field
            // check.
            var key: String? = null
            var style: StyleConfig? = null
            var playback: PlaybackConfig? = null
            var licensing: LicensingConfig? = null
            var advertising: AdvertisingConfig? = null
            var remoteControl: RemoteControlConfig? = null
            var adaptation: AdaptationConfig? = null
            var live: LiveConfig? = null
            var tweaks: TweaksConfig? = null
            var buffer: BufferConfig? = null

            // Elements may arrive in any order; a repeated element replaces the earlier value,
            // which is passed along as the previous value, and any index outside 0 to 9 other than
            // DECODE_DONE throws UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // Only key is decoded as nullable, so an explicit null is accepted there; the
                    // nested configs use non-null decoding.
                    0 -> key = decodeNullableSerializableElement(descriptor, index, String.serializer(), key)
                    1 -> style = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(StyleConfig::class, null, emptyArray()),
                        style
                    )
                    2 -> playback = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(PlaybackConfig::class, null, emptyArray()),
                        playback
                    )
                    3 -> licensing = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(LicensingConfig::class, null, emptyArray()),
                        licensing
                    )
                    4 -> advertising = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(AdvertisingConfig::class, null, emptyArray()),
                        advertising
                    )
                    5 -> remoteControl = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(RemoteControlConfig::class, null, emptyArray()),
                        remoteControl
                    )
                    6 -> adaptation = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(AdaptationConfig::class, null, emptyArray()),
                        adaptation
                    )
                    7 -> live = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(LiveConfig::class, null, emptyArray()),
                        live
                    )
                    8 -> tweaks = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(TweaksConfig::class, null, emptyArray()),
                        tweaks
                    )
                    9 -> buffer = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(BufferConfig::class, null, emptyArray()),
                        buffer
                    )
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
            // Absent nested configs become default instances. Example: input holding only key and
            // live yields that key, the decoded LiveConfig, default-constructed values for the
            // other eight configs and a new NetworkConfig(); a missing key stays null.
            PlayerConfig(
                key = key,
                styleConfig = style ?: StyleConfig(),
                playbackConfig = playback ?: PlaybackConfig(),
                licensingConfig = licensing ?: LicensingConfig(),
                advertisingConfig = advertising ?: AdvertisingConfig(),
                remoteControlConfig = remoteControl ?: RemoteControlConfig(),
                adaptationConfig = adaptation ?: AdaptationConfig(),
                networkConfig = NetworkConfig(),
                liveConfig = live ?: LiveConfig(),
                tweaksConfig = tweaks ?: TweaksConfig(),
                bufferConfig = buffer ?: BufferConfig()
            )
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerConfig) {
        encoder.encodeStructure(descriptor) {
            // Each check builds a fresh default instance and compares it with equals, so whether
            // an element is omitted depends on how that config class defines equality.
            if (shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
                encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.styleConfig != StyleConfig()) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(StyleConfig::class, null, emptyArray()),
                    value.styleConfig
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.playbackConfig != PlaybackConfig()) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    ContextualSerializer(PlaybackConfig::class, null, emptyArray()),
                    value.playbackConfig
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.licensingConfig != LicensingConfig()) {
                encodeSerializableElement(
                    descriptor,
                    3,
                    ContextualSerializer(LicensingConfig::class, null, emptyArray()),
                    value.licensingConfig
                )
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.advertisingConfig != AdvertisingConfig()) {
                encodeSerializableElement(
                    descriptor,
                    4,
                    ContextualSerializer(AdvertisingConfig::class, null, emptyArray()),
                    value.advertisingConfig
                )
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.remoteControlConfig != RemoteControlConfig()) {
                encodeSerializableElement(
                    descriptor,
                    5,
                    ContextualSerializer(RemoteControlConfig::class, null, emptyArray()),
                    value.remoteControlConfig
                )
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.adaptationConfig != AdaptationConfig()) {
                encodeSerializableElement(
                    descriptor,
                    6,
                    ContextualSerializer(AdaptationConfig::class, null, emptyArray()),
                    value.adaptationConfig
                )
            }
            // The nested LiveConfig is passed to whatever serializer the module registers for
            // LiveConfig, and LiveConfig() is the default it is compared against here.
            if (shouldEncodeElementDefault(descriptor, 7) || value.liveConfig != LiveConfig()) {
                encodeSerializableElement(
                    descriptor,
                    7,
                    ContextualSerializer(LiveConfig::class, null, emptyArray()),
                    value.liveConfig
                )
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.tweaksConfig != TweaksConfig()) {
                encodeSerializableElement(
                    descriptor,
                    8,
                    ContextualSerializer(TweaksConfig::class, null, emptyArray()),
                    value.tweaksConfig
                )
            }
            // bufferConfig is the last element written, and nothing is written for networkConfig.
            if (shouldEncodeElementDefault(descriptor, 9) || value.bufferConfig != BufferConfig()) {
                encodeSerializableElement(
                    descriptor,
                    9,
                    ContextualSerializer(BufferConfig::class, null, emptyArray()),
                    value.bufferConfig
                )
            }
        }
    }
}
