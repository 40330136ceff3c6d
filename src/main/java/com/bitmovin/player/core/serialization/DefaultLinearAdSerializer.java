/*
 * Encodes a DefaultLinearAd by copying its ten fields into a DefaultLinearAdSurrogate and handing
 * that object to the surrogate's own serializer, so the encoded shape is the surrogate's. The
 * descriptor is built from that serializer's descriptor. Decoding is not supported: a never
 * returns normally.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ad.DefaultLinearAd;

import surrogate.DefaultLinearAdSurrogate;

public final class DefaultLinearAdSerializer implements pp.c {
    public static final DefaultLinearAdSerializer INSTANCE = new DefaultLinearAdSerializer();

    public static final qp.g_2 descriptor = new qp.h_2(DefaultLinearAdSurrogate.Companion.serializer().getDescriptor());

    private DefaultLinearAdSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing DefaultLinearAd not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        DefaultLinearAd defaultLinearAd = (DefaultLinearAd) value;
        // The argument order must match the surrogate constructor and the surrogate serializer's
        // indices 0 to 9. Swapping width and height, or two of the string fields, would still
        // compile.
        DefaultLinearAdSurrogate defaultLinearAdSurrogate = new DefaultLinearAdSurrogate(defaultLinearAd.width, defaultLinearAd.height, defaultLinearAd.isLinear, defaultLinearAd.id, defaultLinearAd.mediaFileUrl, defaultLinearAd.clickThroughUrl, defaultLinearAd.data, defaultLinearAd.duration, defaultLinearAd.skippableAfter, defaultLinearAd.uiConfig);
        encoder.n(DefaultLinearAdSurrogate.Companion.serializer(), defaultLinearAdSurrogate);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
