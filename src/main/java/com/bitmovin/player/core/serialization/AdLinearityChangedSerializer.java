/*
 * Converts PlayerEvent.AdLinearityChanged to and from a structure with one boolean element,
 * isLinear, at index 0. Decoding switches on the int indices it is handed until -1 arrives, sets
 * bit 0 of a mask when isLinear is read, and then builds the event. Encoding passes isLinear at
 * index 0 and closes the structure. Both directions use the one static descriptor, which e() also
 * returns.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class AdLinearityChangedSerializer implements pp.c {
    public static final AdLinearityChangedSerializer INSTANCE = new AdLinearityChangedSerializer();

    public static final sp.g1_2 descriptor = l5.c.p(
            "com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged",
            null,
            1,
            "isLinear",
            false
    );

    private AdLinearityChangedSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        rp.a_2 composite = decoder.c(descriptor);
        composite.l();

        boolean isLinear = false;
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
                    isLinear = composite.w(descriptor, 0);
                    readMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(descriptor);

        // Bit 0 stays clear when isLinear never arrived: an empty structure leaves readMask at 0,
        // and 0 & 1 = 0 fails the test, so decoding ends with an exception instead of returning an
        // event with a default false.
        if (1 != (readMask & 1)) {
            xg.z1_2.q(readMask, 1, descriptor);
            throw null;
        }

        return new PlayerEvent.AdLinearityChanged(isLinear);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.AdLinearityChanged event = (PlayerEvent.AdLinearityChanged) value;

        z6.b_2 output = (z6.b_2) encoder.c(descriptor);

        output.x(descriptor, 0, event.isLinear);
        output.b(descriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
