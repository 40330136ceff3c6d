/*
 * Converts the field-less PlayerEvent.CastStart to and from a serial form with no elements.
 * Decoding reads indices until -1, throws on any other index, closes the reader and returns a
 * fresh event. Encoding opens a writer and closes it straight away, so only the empty structure is
 * produced.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class CastStartSerializer implements pp.c {
    public static final CastStartSerializer INSTANCE = new CastStartSerializer();
    /**
     * An element count of 0 with no names means the loop in a can only end normally on -1.
     */
    public static final sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.api.event.PlayerEvent.CastStart", null, 0);

    private CastStartSerializer() {
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        reader.l();
        boolean reading = true;
        while (reading) {
            int index = reader.i(desc);
            if (index == -1) {
                reading = false;
            } else {
                // Any reported element index fails decoding, because this descriptor declares
                // none.
                throw new UnknownFieldException(index);
            }
        }
        reader.b(desc);
        return new PlayerEvent.CastStart();
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.CastStart event = (PlayerEvent.CastStart) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(event, "value");
        sp.g1_2 desc = descriptor;
        encoder.c(desc).b(desc);
    }
}
