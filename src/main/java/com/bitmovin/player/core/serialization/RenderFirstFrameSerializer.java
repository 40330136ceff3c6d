/*
 * Reads and writes PlayerEvent.RenderFirstFrame as an empty structure with zero elements. Reading
 * opens the structure, accepts only the index -1 and returns a new event. Writing opens and closes
 * the structure with nothing in between.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class RenderFirstFrameSerializer implements pp.c {
    public static final RenderFirstFrameSerializer INSTANCE = new RenderFirstFrameSerializer();
    /**
     * The element count is 0, so no index other than -1 is valid.
     */
    public static final sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame", null, 0);

    private RenderFirstFrameSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 intrinsics = decoder.c(descriptor2);
        intrinsics.l();
        boolean reading = true;
        // The loop body runs at most once, because it either throws or sets reading to false.
        while (reading) {
            int index = intrinsics.i(descriptor2);
            if (index != -1) {
                // Since the structure has no elements, any returned index other than -1 throws
                // UnknownFieldException with that index.
                throw new UnknownFieldException(index);
            }
            reading = false;
        }
        intrinsics.b(descriptor2);
        return new PlayerEvent.RenderFirstFrame();
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.RenderFirstFrame frame = (PlayerEvent.RenderFirstFrame) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(frame, "value");
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 output = encoder.c(descriptor2);
        // Nothing is written between opening and closing the structure, so every RenderFirstFrame
        // produces the same empty output.
        output.b(descriptor2);
    }
}
