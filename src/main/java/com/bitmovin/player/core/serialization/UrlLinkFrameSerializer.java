/*
 * Encodes a UrlLinkFrame by building a UrlLinkFrameSurrogate from the frame's id, type,
 * description and url, then passing it to the surrogate's serializer. DESCRIPTOR wraps that
 * serializer's descriptor, so the output has the surrogate's shape.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;

import surrogate.UrlLinkFrameSurrogate;

public final class UrlLinkFrameSerializer implements pp.c {
    public static final UrlLinkFrameSerializer INSTANCE = new UrlLinkFrameSerializer();
    public static final qp.g_2 DESCRIPTOR = new qp.h_2(UrlLinkFrameSurrogate.Companion.serializer().getDescriptor());

    private UrlLinkFrameSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing of UrlLinkFrame not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        UrlLinkFrame value2 = (UrlLinkFrame) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        String description = value2.description;
        String url = value2.url;
        String id = value2.id;
        String type = value2.getType();
        // The constructor receives id, type, description and url in that order, which differs from
        // the surrogate's serial field order of description, url, id and type.
        encoder.n(UrlLinkFrameSurrogate.Companion.serializer(), new UrlLinkFrameSurrogate(id, type, description, url));
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
