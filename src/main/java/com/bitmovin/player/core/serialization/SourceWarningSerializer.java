/*
 * Converts SourceEvent.Warning to and from two elements: code at index 0 through
 * SourceWarningCodeSerializer, and message at index 1 as a string. The layout is the same as
 * PlayerWarningSerializer, with source types in place of player types. Decoding collects both
 * values with a bit mask and builds the event only when both bits are set. Encoding writes both
 * elements in index order with no null checks, then closes the structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.UnknownFieldException;

public final class SourceWarningSerializer implements pp.c {
    public static final SourceWarningSerializer INSTANCE = new SourceWarningSerializer();
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 generatedDescriptor = l5.c.p("com.bitmovin.player.api.event.SourceEvent.Warning", null, 2, "code", false);
        // message is added after code, which gives it index 1; both a and b rely on that order.
        generatedDescriptor.j("message", false);
        descriptor = generatedDescriptor;
    }

    private SourceWarningSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 nested = decoder.c(serialDescriptor);
        nested.l();
        boolean reading = true;
        // Bit set of the elements that were read
        int seenFields = 0;
        SourceWarningCode code = null;
        String message = null;
        while (reading) {
            int tag = nested.i(serialDescriptor);
            if (tag == -1) {
                reading = false;
            } else if (tag == 0) {
                // code is handed to SourceWarningCodeSerializer together with the previous value;
                // message is a plain string read.
                code = (SourceWarningCode) nested.p(serialDescriptor, 0, SourceWarningCodeSerializer.INSTANCE, code);
                seenFields |= 1;
            } else {
                if (tag != 1) {
                    // Any tag other than -1, 0 or 1 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(tag);
                }
                message = nested.d(serialDescriptor, 1);
                seenFields |= 2;
            }
        }
        nested.b(serialDescriptor);
        // Both code and message are required
        if (3 != (seenFields & 3)) {
            // If only code was read, seenFields is 1, and 1 & 3 = 1, which is not 3, so the event
            // is not built.
            xg.z1_2.q(seenFields, 3, serialDescriptor);
            throw null;
        }
        return new SourceEvent.Warning(code, message);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        SourceEvent.Warning warning = (SourceEvent.Warning) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(warning, "value");
        sp.g1_2 serialDescriptor = descriptor;
        rp.b_2 structure = encoder.c(serialDescriptor);
        z6.b_2 structureEncoder = (z6.b_2) structure;
        // The code goes through SourceWarningCodeSerializer at index 0 and the message string at
        // index 1, matching the decode order.
        structureEncoder.E(serialDescriptor, 0, SourceWarningCodeSerializer.INSTANCE, warning.code);
        structureEncoder.F(serialDescriptor, 1, warning.message);
        structureEncoder.b(serialDescriptor);
    }
}
