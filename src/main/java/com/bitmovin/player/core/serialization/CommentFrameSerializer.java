/*
 * Writes a CommentFrame by copying its language, description, text, id and getType() into a
 * CommentFrameSurrogate and encoding that with the surrogate's serializer. The descriptor returned
 * by e is built from that same serializer's descriptor, so both describe one shape. Decoding
 * always throws with a not-implemented message.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.CommentFrame;

import surrogate.CommentFrameSurrogate;

public final class CommentFrameSerializer implements pp.c {
    public static final CommentFrameSerializer INSTANCE = new CommentFrameSerializer();
    public static final qp.g_2 descriptor = new qp.h_2(CommentFrameSurrogate.Companion.serializer().getDescriptor());

    private CommentFrameSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing CommentFrame not implemented");
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        CommentFrame commentFrame = (CommentFrame) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(commentFrame, "value");
        encoder.n(CommentFrameSurrogate.Companion.serializer(), new CommentFrameSurrogate(commentFrame.language, commentFrame.description, commentFrame.text, commentFrame.id, commentFrame.getType()));
    }
}
