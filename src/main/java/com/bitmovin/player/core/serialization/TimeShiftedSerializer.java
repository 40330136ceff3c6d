/*
 * Converts PlayerEvent.TimeShifted to and from a structure with zero elements. Decoding opens the
 * structure, expects the first tag to be -1, and returns a new event. Encoding opens and
 * immediately closes the structure, so no state of the event is written.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class TimeShiftedSerializer implements pp.c {
    public static final TimeShiftedSerializer INSTANCE = new TimeShiftedSerializer();
    public static final sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.api.event.PlayerEvent.TimeShifted", null, 0);

    private TimeShiftedSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 nested = decoder.c(serialDescriptor);
        nested.l();
        boolean reading = true;
        while (reading) {
            int tag = nested.i(serialDescriptor);
            // With no elements declared, any real tag throws UnknownFieldException, so the loop
            // body runs exactly once.
            if (tag != -1) {
                throw new UnknownFieldException(tag);
            }
            reading = false;
        }
        nested.b(serialDescriptor);
        return new PlayerEvent.TimeShifted();
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.TimeShifted timeShifted = (PlayerEvent.TimeShifted) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(timeShifted, "value");
        sp.g1_2 serialDescriptor = descriptor;
        encoder.c(serialDescriptor).b(serialDescriptor);
    }
}
