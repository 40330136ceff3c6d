/*
 * Writes a VttLine either as its value, when it is a VttLine.LineValue, or as the string "auto"
 * for any other kind. The descriptor wraps VttLine's own serializer descriptor. Decoding throws
 * with a fixed message.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.media.subtitle.vtt.VttLine;

public final class VttLineSerializer implements pp.c {
    public static final VttLineSerializer INSTANCE = new VttLineSerializer();

    public static final qp.g_2 descriptor = new qp.h_2(VttLine.Companion.serializer().getDescriptor());

    private VttLineSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing VttLine not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        VttLine line = (VttLine) value;
        if (line instanceof VttLine.LineValue) {
            encoder.l(((VttLine.LineValue) line).value);
        } else {
            encoder.q("auto");
        }
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
