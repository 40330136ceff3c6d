/*
 * Maps PlayerEvent.DvrWindowExceeded, an event with no fields, to and from an empty structure
 * described by a DESCRIPTOR with zero elements. Decoding opens the structure, accepts only the end
 * index -1 and returns a fresh event. Encoding opens the structure and closes it straight away.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class DvrWindowExceededSerializer implements pp.c {

    public static final DvrWindowExceededSerializer INSTANCE = new DvrWindowExceededSerializer();

    public static final sp.g1_2 DESCRIPTOR = new sp.g1_2(
            "com.bitmovin.player.api.event.PlayerEvent.DvrWindowExceeded", null, 0
    );

    private DvrWindowExceededSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor = DESCRIPTOR;

        rp.a_2 reader = decoder.c(descriptor);
        reader.l();

        boolean more = true;
        // No elements are declared, so any index other than -1 means the input carries a field
        // this event does not have, and UnknownFieldException is thrown.
        while (more) {
            int tag = reader.i(descriptor);
            switch (tag) {
                case -1:
                    more = false;
                    break;
                default:
                    throw new UnknownFieldException(tag);
            }
        }
        reader.b(descriptor);
        return new PlayerEvent.DvrWindowExceeded();
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.DvrWindowExceeded value2 = (PlayerEvent.DvrWindowExceeded) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        // Nothing is written between opening and closing, so the output holds no event data beyond
        // the empty structure itself.
        rp.b_2 writer = encoder.c(descriptor);
        writer.b(descriptor);
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
