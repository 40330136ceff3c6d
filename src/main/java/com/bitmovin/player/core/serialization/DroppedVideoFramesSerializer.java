/*
 * Turns a DroppedVideoFrames event into a two-element structure and back, with the dropped frame
 * count as an int at index 0 and the elapsed time as a double at index 1. Method a reads indexes
 * until -1, records what arrived in a bit mask, and builds the event only if both fields were
 * seen. Method b writes both fields in index order and closes.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;


/**
 * Custom serializer for the [PlayerEvent.DroppedVideoFrames] class. It encodes the dropped frames and the elapsed time.
 */
public final class DroppedVideoFramesSerializer implements pp.c {

    public static final DroppedVideoFramesSerializer INSTANCE;
    public static final sp.g1_2 descriptor;

    static {
        DroppedVideoFramesSerializer instance = new DroppedVideoFramesSerializer();
        INSTANCE = instance;
        sp.g1_2 classDescriptor = l5.c.p(
            "com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames", null, 2, "droppedFrames", false);
        classDescriptor.j("elapsedTime", false);
        descriptor = classDescriptor;
    }

    private DroppedVideoFramesSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        // Bit 1 marks droppedFrames and bit 2 marks elapsedTime.
        int seen = 0;
        reader.l();
        int running = 1;
        int droppedFrames = 0;
        double elapsedTime = 0.0;
        while(running != 0) {
            int index = reader.i(desc);
            switch (index) {
                case -1:
                    running = 0;
                    break;
                case 0:
                    droppedFrames = reader.o(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    elapsedTime = reader.C(desc, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.b(desc);
        // For input holding only elapsedTime, seen is 2 and 2 & 3 = 2, so no event is built.
        if (3 != (seen & 3)) {
            xg.z1_2.q(
                seen, 3, desc
            );
            throw null;
        } else {
            // The constructor takes elapsedTime first and droppedFrames second, the reverse of the
            // element order.
            return new PlayerEvent.DroppedVideoFrames(elapsedTime, droppedFrames);
        }
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.DroppedVideoFrames frames = (PlayerEvent.DroppedVideoFrames)value;
        sp.g1_2 desc = descriptor;
        z6.b_2 writer = (z6.b_2)encoder.c(
                desc);
        // Unlike y, C takes the index and the value before the descriptor.
        writer.C(0, frames.droppedFrames, desc);
        writer.y(desc, 1, frames.elapsedTime);
        writer.b(desc);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
