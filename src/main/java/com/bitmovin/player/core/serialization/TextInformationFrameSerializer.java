/*
 * Encodes a TextInformationFrame by building a TextInformationFrameSurrogate from its description,
 * value, id and getType() and passing that to the surrogate's serializer. The descriptor is
 * derived from that serializer's descriptor. Decoding is not supported, and a never returns
 * normally.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.TextInformationFrame;

import surrogate.TextInformationFrameSurrogate;

public final class TextInformationFrameSerializer implements pp.c {
    public static final TextInformationFrameSerializer INSTANCE = new TextInformationFrameSerializer();

    public static final qp.g_2 descriptor = new qp.h_2(TextInformationFrameSurrogate.Companion.serializer().getDescriptor());

    private TextInformationFrameSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing of TextInformationFrame not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        TextInformationFrame frame = (TextInformationFrame) value;
        // The constructor receives description, value, id and type in that order, which matches
        // indices 0 to 3 of the surrogate serializer.
        encoder.n(TextInformationFrameSurrogate.Companion.serializer(), new TextInformationFrameSurrogate(frame.description, frame.value, frame.id, frame.getType()));
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
