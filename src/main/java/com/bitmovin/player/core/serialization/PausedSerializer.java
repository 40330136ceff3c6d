/*
 * Converts PlayerEvent.Paused to and from a single element, the double time. Decoding loops over
 * indices until -1, reads time at index 0 with reader.C and records it in a mask; any other index
 * throws. The mask has to show that time was read before the event is built, so input without it
 * never yields an event. Encoding writes time at index 0 through the z6.b_2 view of the writer.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class PausedSerializer implements pp.c {
    public static final PausedSerializer INSTANCE = new PausedSerializer();
    /**
     * The descriptor has one element, time, so index 0 in both a and b is the pause time.
     */
    public static final sp.g1_2 descriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1, "time", false);

    private PausedSerializer() {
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
        // 0.0 only holds the place until index 0 is read; the mask check below keeps it from
        // reaching the event when time is absent.
        double time = 0.0d;
        boolean reading = true;
        // one bit per decoded element
        int fieldsMask = 0;
        while (reading) {
            int index = reader.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                time = reader.C(desc, 0);
                fieldsMask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        reader.b(desc);
        // Bit 0 is clear only if time was never read, for example with an empty input where
        // fieldsMask stays 0.
        if (1 != (fieldsMask & 1)) {
            xg.z1_2.q(fieldsMask, 1, desc);
            throw null;
        }
        return new PlayerEvent.Paused(time);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.Paused event = (PlayerEvent.Paused) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(event, "value");
        sp.g1_2 desc = descriptor;
        z6.b_2 elementWriter = (z6.b_2) encoder.c(desc);
        // The double goes through y at index 0 on the z6.b_2 view, the write-side match for
        // reader.C in a.
        elementWriter.y(desc, 0, event.time);
        elementWriter.b(desc);
    }
}
