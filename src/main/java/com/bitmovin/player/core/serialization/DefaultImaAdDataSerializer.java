/*
 * Serializes DefaultImaAdData by copying its values into an AdDataSurrogate and encoding that
 * surrogate with the surrogate's own serializer. descriptor is taken from the same serializer, so
 * the format sees the surrogate's layout for this type.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ima.DefaultImaAdData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import surrogate.AdDataSurrogate;

public final class DefaultImaAdDataSerializer implements KSerializer {

    public static final DefaultImaAdDataSerializer INSTANCE = new DefaultImaAdDataSerializer();

    /**
     * This must stay the surrogate's descriptor, because serialize writes surrogate data; a
     * different descriptor would describe a shape other than the one encoded.
     */
    public static final SerialDescriptor descriptor = AdDataSurrogate.Companion.serializer().getDescriptor();

    private DefaultImaAdDataSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing DefaultImaAdData not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        DefaultImaAdData value = (DefaultImaAdData) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The 21 getters are passed by position, so their order must match AdDataSurrogate's
        // constructor. Swapping two arguments of the same type would still compile and would
        // mislabel the data.
        encoder.encodeSerializableValue(AdDataSurrogate.Companion.serializer(), new AdDataSurrogate(value.getMimeType(), value.getBitrate(), value.getMinBitrate(), value.getMaxBitrate(), value.getDealId(), value.getTraffickingParameters(), value.getAdTitle(), value.getAdSystem(), value.getWrapperAdIds(), value.getWrapperAdSystems(), value.getWrapperCreativeIds(), value.getAdDescription(), value.getAdvertiser(), value.getApiFramework(), value.getCreative(), value.getMediaFileId(), value.getDelivery(), value.getCodec(), value.getMinSuggestedDuration(), value.getPricing(), value.getSurvey()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
