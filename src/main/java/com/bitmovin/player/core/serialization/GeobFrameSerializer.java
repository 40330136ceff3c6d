/*
 * Encodes a GeobFrame in one direction only. It copies the frame's mime type, filename,
 * description, data, id and type into a GeobFrameSurrogate and passes that to the surrogate's own
 * serializer, whose descriptor DESCRIPTOR wraps. Decoding always throws, so a GeobFrame can be
 * written but never read back.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.GeobFrame;

import surrogate.GeobFrameSurrogate;

public final class GeobFrameSerializer implements pp.c {
    public static final GeobFrameSerializer INSTANCE = new GeobFrameSerializer();
    public static final qp.g_2 DESCRIPTOR = new qp.h_2(GeobFrameSurrogate.Companion.serializer().getDescriptor());

    private GeobFrameSerializer() {
    }

    @Override
    public void b(rp.d encoder, Object o) {
        GeobFrame value = (GeobFrame) o;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value, "value");
        GeobFrameSurrogate surrogate = new GeobFrameSurrogate(value.mimeType, value.filename, value.description, value.data, value.id, value.getType());
        encoder.n(GeobFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing GeobFrame not implemented");
    }

    @Override
    public qp.g_2 e() {
        return DESCRIPTOR;
    }
}
