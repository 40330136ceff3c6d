/*
 * Converts PlayerEvent.AdScheduled to and from a structure with one int element, numberOfAds, at
 * index 0. The method a loops over element tags, stores the int, marks it in a bit mask, and
 * rejects input that lacks it. The method b writes that element and closes the structure. The
 * descriptor is built once at class load, is shared by a and b, and is returned by e.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class AdScheduledSerializer implements pp.c {
    public static final AdScheduledSerializer INSTANCE = new AdScheduledSerializer();
    public static final sp.g1_2 descriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.AdScheduled", null, 1,
            "numberOfAds", false);

    private AdScheduledSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 nested = decoder.c(serialDescriptor);
        nested.l();
        boolean reading = true;
        int numberOfAds = 0;
        // Bit set of the elements that were read
        int seenFields = 0;
        // Tags may come in any order. A tag of -1 ends the loop, and any tag other than 0 throws
        // UnknownFieldException, so unknown keys are never skipped.
        while (reading) {
            int tag = nested.i(serialDescriptor);
            if (tag == -1) {
                reading = false;
            } else {
                if (tag != 0) {
                    throw new UnknownFieldException(tag);
                }
                numberOfAds = nested.o(serialDescriptor, 0);
                seenFields |= 1;
            }
        }
        nested.b(serialDescriptor);
        // An empty structure leaves seenFields at 0, and 0 & 1 is 0, so this branch is taken and
        // no event is built.
        if (1 != (seenFields & 1)) {
            xg.z1_2.q(seenFields, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.AdScheduled(numberOfAds);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.AdScheduled adScheduled = (PlayerEvent.AdScheduled) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(adScheduled, "value");
        sp.g1_2 serialDescriptor = descriptor;
        z6.b_2 structureEncoder = (z6.b_2) encoder.c(serialDescriptor);
        structureEncoder.C(0, adScheduled.numberOfAds, serialDescriptor);
        structureEncoder.b(serialDescriptor);
    }
}
