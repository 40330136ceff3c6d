/*
 * Converts a PlayerEvent.AdClicked to and from a serial form with one element, clickThroughUrl.
 * Decoding loops over element indices until -1, stores the URL read at index 0, records it in a
 * bit mask and throws on any other index. After the loop, the mask must show that the URL was read
 * before the event is built. Encoding writes the URL at index 0 between opening and closing a
 * writer on the shared descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class AdClickedSerializer implements pp.c {
    public static final AdClickedSerializer INSTANCE = new AdClickedSerializer();
    /**
     * The descriptor is built with element count 1 and the single name clickThroughUrl, so index 0
     * in a and b always refers to the URL.
     */
    public static final sp.g1_2 descriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.AdClicked", null, 1, "clickThroughUrl", false);

    private AdClickedSerializer() {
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
        String clickThroughUrl = null;
        boolean reading = true;
        // one bit per decoded element
        int fieldsMask = 0;
        while (reading) {
            int index = reader.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                clickThroughUrl = (String) reader.t(desc, 0, sp.r1_2.a, clickThroughUrl);
                fieldsMask |= 1;
            } else {
                // Any index other than 0 or -1 has no matching element and aborts the whole
                // decode.
                throw new UnknownFieldException(index);
            }
        }
        reader.b(desc);
        // Bit 0 stays clear only when index 0 never came before -1; an empty input, for example,
        // leaves fieldsMask at 0 and ends here instead of building an event.
        if (1 != (fieldsMask & 1)) {
            xg.z1_2.q(fieldsMask, 1, desc);
            throw null;
        }
        return new PlayerEvent.AdClicked(clickThroughUrl);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.AdClicked event = (PlayerEvent.AdClicked) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(event, "value");
        sp.g1_2 desc = descriptor;
        rp.b_2 writer = encoder.c(desc);
        writer.p(desc, 0, sp.r1_2.a, event.clickThroughUrl);
        writer.b(desc);
    }
}
