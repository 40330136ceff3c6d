/*
 * Encodes a VttPosition as a bare value: a PositionValue writes its value field through encoder.l,
 * and every other VttPosition writes the string "auto". Decoding always throws, and the descriptor
 * is built from VttPosition's own serializer descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.media.subtitle.vtt.VttPosition;

public final class VttPositionSerializer implements pp.c {
    public static final VttPositionSerializer INSTANCE = new VttPositionSerializer();
    public static final qp.g_2 descriptor = new qp.h_2(VttPosition.Companion.serializer().getDescriptor());

    private VttPositionSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing VttPosition not implemented");
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        VttPosition vttPosition = (VttPosition) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(vttPosition, "value");
        if (vttPosition instanceof VttPosition.PositionValue) {
            encoder.l(((VttPosition.PositionValue) vttPosition).value);
        } else {
            encoder.q("auto");
        }
    }
}
