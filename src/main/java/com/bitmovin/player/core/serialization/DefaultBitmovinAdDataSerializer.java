/*
 * Copies four DefaultBitmovinAdData fields, mimeType, bitrate, minBitrate and maxBitrate, into a
 * new surrogate and delegates encoding to the surrogate's own serializer. No other field of the ad
 * data is carried over.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads2.DefaultBitmovinAdData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.BitmovinAdDataSurrogate;


/**
 * Writes a DefaultBitmovinAdData through BitmovinAdDataSurrogate. Reading one back always fails.
 */
public final class DefaultBitmovinAdDataSerializer implements KSerializer {
    public static final DefaultBitmovinAdDataSerializer INSTANCE = new DefaultBitmovinAdDataSerializer();
    /**
     * Derived from BitmovinAdDataSurrogate's serializer descriptor through qp.h_2, not declared
     * here.
     */
    public static final SerialDescriptor descriptor = new qp.h_2(BitmovinAdDataSurrogate.Companion.serializer().getDescriptor());

    private DefaultBitmovinAdDataSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads nothing; the exception l5.c.j builds from the decoder and this message is thrown.
        throw l5.c.j(decoder, "decoder", "Deserializing DefaultBitmovinAdData not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DefaultBitmovinAdData defaultAdData = (DefaultBitmovinAdData) obj;
        String str = defaultAdData.mimeType;
        Integer num = defaultAdData.bitrate;
        // Argument order is mimeType, bitrate, minBitrate, maxBitrate; the cast above fails first
        // if obj is not a DefaultBitmovinAdData.
        encoder.encodeSerializableValue(BitmovinAdDataSurrogate.Companion.serializer(), new BitmovinAdDataSurrogate(str, num, defaultAdData.minBitrate, defaultAdData.maxBitrate));
    }
}
