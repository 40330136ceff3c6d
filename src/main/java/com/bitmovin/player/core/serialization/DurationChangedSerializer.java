/*
 * Turns a DurationChanged event into a two-element structure of doubles and back, with "from" at
 * index 0 and "to" at index 1. Method a reads indexes until -1, sets bit 1 or 2 in a mask for each
 * field, and builds the event only when the mask covers both. Method b writes from, then to, and
 * closes the structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.UnknownFieldException;


/**
 * Serializer for [SourceEvent.DurationChanged]. It encodes the previous and the new duration.
 */
public final class DurationChangedSerializer implements pp.c {
    
    public static final DurationChangedSerializer INSTANCE;
    public static final sp.g1_2 descriptor;

    static {
        DurationChangedSerializer instance = new DurationChangedSerializer();
        INSTANCE = instance;
        sp.g1_2 classDescriptor = l5.c.p(
            "com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2, "from", false);
        classDescriptor.j("to", false);
        descriptor = classDescriptor;
    }

    private DurationChangedSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        int seen = 0;
        reader.l();
        int running = 1;
        // Both values stay 0.0 until read; these defaults never reach the constructor, because a
        // missing field fails the mask check.
        double from = 0.0;
        double to = 0.0;
        while(running != 0) {
            int index = reader.i(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    from = reader.C(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    to = reader.C(desc, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.b(desc);
        // With from and to both read, seen is 1 | 2 = 3 and 3 & 3 = 3, so the event is returned;
        // with only to read, 2 & 3 = 2 and the check fails.
        if (3 != (seen & 3)) {
            xg.z1_2.q(
                seen, 3, desc
            );
            throw null;
        } else {
            return new SourceEvent.DurationChanged(from, to);
        }
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        SourceEvent.DurationChanged changed = (SourceEvent.DurationChanged)value;
        sp.g1_2 desc = descriptor;
        z6.b_2 writer = (z6.b_2)encoder.c(
            desc);
        writer.y(desc, 0, changed.from);
        writer.y(desc, 1, changed.to);
        writer.b(desc);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
