/*
 * Converts ViewingDirection to and from ViewingDirectionSurrogate by copying pitch, roll and yaw
 * in both directions. The element-level work is left to the surrogate's serializer, and the
 * descriptor is built from that serializer's descriptor. Both directions are implemented.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.orientation.ViewingDirection;

import surrogate.ViewingDirectionSurrogate;

public final class ViewingDirectionSerializer implements pp.c {
    public static final ViewingDirectionSerializer INSTANCE = new ViewingDirectionSerializer();

    public static final qp.g_2 descriptor = new qp.h_2(ViewingDirectionSurrogate.Companion.serializer().getDescriptor());

    private ViewingDirectionSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        // The cast expects decoder.k to return the surrogate. Its fields then go to the
        // ViewingDirection constructor in pitch, roll, yaw order.
        ViewingDirectionSurrogate viewingDirectionSurrogate = (ViewingDirectionSurrogate) decoder.k(ViewingDirectionSurrogate.Companion.serializer());
        return new ViewingDirection(viewingDirectionSurrogate.pitch, viewingDirectionSurrogate.roll, viewingDirectionSurrogate.yaw);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        ViewingDirection viewingDirection = (ViewingDirection) value;
        // Uses the same pitch, roll, yaw order as a, so a round trip keeps each value in its
        // place.
        ViewingDirectionSurrogate viewingDirectionSurrogate = new ViewingDirectionSurrogate(viewingDirection.pitch, viewingDirection.roll, viewingDirection.yaw);
        encoder.n(ViewingDirectionSurrogate.Companion.serializer(), viewingDirectionSurrogate);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
