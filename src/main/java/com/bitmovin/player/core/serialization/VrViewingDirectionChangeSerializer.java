/*
 * Maps PlayerEvent.VrViewingDirectionChange to an empty structure. Encoding only opens and closes
 * it under the descriptor. Decoding returns a new event once the index is -1 and throws
 * UnknownFieldException for any other index, since the descriptor has no elements.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class VrViewingDirectionChangeSerializer implements pp.c {
    public static final VrViewingDirectionChangeSerializer INSTANCE = new VrViewingDirectionChangeSerializer();

    public static final sp.g1_2 descriptor = new sp.g1_2(
            "com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange",
            null,
            0
    );

    private VrViewingDirectionChangeSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        rp.a_2 composite = decoder.c(descriptor);
        composite.l();
        boolean decodeElements = true;

        while (decodeElements) {
            int index = composite.i(descriptor);
            if (index == -1) {
                decodeElements = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        composite.b(descriptor);

        return new PlayerEvent.VrViewingDirectionChange();
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        // Nothing from the event is written, and value is never cast, so any object passed in
        // yields the same empty structure.
        encoder.c(descriptor).b(descriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
