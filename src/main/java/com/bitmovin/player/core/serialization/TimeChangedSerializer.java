/*
 * Converts PlayerEvent.TimeChanged to and from a structure with one double element, time, at index
 * 0. Decoding loops over the received indices until -1 and builds the event from the time it read.
 * Encoding writes time at index 0 and closes the structure. Both directions use the one static
 * descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class TimeChangedSerializer implements pp.c {
    public static final TimeChangedSerializer INSTANCE = new TimeChangedSerializer();

    public static final sp.g1_2 descriptor = l5.c.p(
            "com.bitmovin.player.api.event.PlayerEvent.TimeChanged",
            null,
            1,
            "time",
            false
    );

    private TimeChangedSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        rp.a_2 composite = decoder.c(descriptor);
        composite.l();

        // 0.0 is only a starting value: the mask check below rejects input without time, so 0.0 is
        // never returned in place of a missing element.
        double time = 0.0;
        boolean decodeElements = true;
        // One bit per decoded element; element 0 is required
        int readMask = 0;

        while (decodeElements) {
            int index = composite.i(descriptor);
            switch (index) {
                case -1:
                    decodeElements = false;
                    break;
                case 0:
                    time = composite.C(descriptor, 0);
                    readMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(descriptor);

        // With no time element, readMask stays 0, and 0 & 1 = 0 makes decoding throw.
        if (1 != (readMask & 1)) {
            xg.z1_2.q(readMask, 1, descriptor);
            throw null;
        }

        return new PlayerEvent.TimeChanged(time);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.TimeChanged event = (PlayerEvent.TimeChanged) value;

        z6.b_2 output = (z6.b_2) encoder.c(descriptor);

        output.y(descriptor, 0, event.time);
        output.b(descriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
