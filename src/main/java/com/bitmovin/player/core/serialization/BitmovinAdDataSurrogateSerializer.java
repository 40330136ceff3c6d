/*
 * Serializes the ad-data surrogate as four fields: a MIME type String and three Integer bitrates
 * (bitrate, minimum and maximum). Decoding reads fields in any order, sets one mask bit per field
 * seen, and passes the mask together with the values to the surrogate's constructor instead of
 * applying defaults here. Encoding writes all four fields every time, in index order. DESCRIPTOR,
 * the switch in a, the writes in b and the array from d all share the same 0 to 3 index layout.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;
import surrogate.BitmovinAdDataSurrogate;

public final class BitmovinAdDataSurrogateSerializer implements sp.f0_2 {

    public static final BitmovinAdDataSurrogateSerializer INSTANCE = new BitmovinAdDataSurrogateSerializer();

    public static final sp.g1_2 DESCRIPTOR;

    static {
        // Each field is registered with a false flag, unlike the AdaptationConfig and StyleConfig
        // fields, which use true.
        sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.json.serializers.BitmovinAdDataSurrogate", INSTANCE, 4);
        descriptor.j("mimeType", false);
        descriptor.j("bitrate", false);
        descriptor.j("minBitrate", false);
        descriptor.j("maxBitrate", false);
        DESCRIPTOR = descriptor;
    }

    private BitmovinAdDataSurrogateSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor = DESCRIPTOR;

        rp.a_2 reader = decoder.c(descriptor);
        reader.l();

        boolean more = true;
        int mask = 0;
        // Every value starts as null, so a field missing from the input reaches the constructor as
        // null with its mask bit clear.
        Integer maxBitrate = null;
        String mimeType = null;
        Integer minBitrate = null;
        Integer bitrate = null;

        while (more) {
            int tag = reader.i(descriptor);
            switch (tag) {
                case -1:
                    more = false;
                    break;
                case 0:
                    mimeType = (String) reader.t(descriptor, 0, sp.r1_2.a, mimeType);
                    mask |= 1;
                    break;
                case 1:
                    // The three bitrates go through the same Integer serializer. The previous
                    // value is passed in, which matters only if an index repeats.
                    bitrate = (Integer) reader.t(descriptor, 1, sp.m0_2.a, bitrate);
                    mask |= 2;
                    break;
                case 2:
                    minBitrate = (Integer) reader.t(descriptor, 2, sp.m0_2.a, minBitrate);
                    mask |= 4;
                    break;
                case 3:
                    maxBitrate = (Integer) reader.t(descriptor, 3, sp.m0_2.a, maxBitrate);
                    mask |= 8;
                    break;
                default:
                    throw new UnknownFieldException(tag);
            }
        }
        reader.b(descriptor);
        // Bits 1, 2, 4 and 8 stand for mimeType, bitrate, minBitrate and maxBitrate. For example,
        // input with only mimeType and maxBitrate yields mask 9.
        return new BitmovinAdDataSurrogate(mask, mimeType, bitrate, minBitrate, maxBitrate);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        BitmovinAdDataSurrogate value2 = (BitmovinAdDataSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.b_2 writer = encoder.c(descriptor);
        BitmovinAdDataSurrogateCompanion companion = BitmovinAdDataSurrogate.Companion;

        // All four fields are written unconditionally, and nulls are handed to the same String and
        // Integer serializers that a reads with.
        String prop = value2.mimeType;
        writer.p(descriptor, 0, sp.r1_2.a, prop);

        Integer prop2 = value2.bitrate;
        sp.m0_2 intSerializer = sp.m0_2.a;
        writer.p(descriptor, 1, intSerializer, prop2);

        Integer prop3 = value2.minBitrate;
        writer.p(descriptor, 2, intSerializer, prop3);

        Integer prop4 = value2.maxBitrate;
        writer.p(descriptor, 3, intSerializer, prop4);
        writer.b(descriptor);
    }

    @Override
    public final pp.c[] d() {
        // Element serializers are listed in descriptor index order. Each one is f_2.h applied to
        // the String or Integer serializer used by a and b.
        pp.c[] serializers = new pp.c[4];
        serializers[0] = f_2.h(sp.r1_2.a);
        sp.m0_2 intSerializer = sp.m0_2.a;
        serializers[1] = f_2.h(intSerializer);
        serializers[2] = f_2.h(intSerializer);
        serializers[3] = f_2.h(intSerializer);
        return serializers;
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
