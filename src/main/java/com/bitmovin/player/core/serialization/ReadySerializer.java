/*
 * Maps PlayerEvent.Ready to and from a structure with no elements. Decoding accepts nothing but
 * the end index -1 and returns a new Ready; encoding opens the structure and closes it with
 * nothing written in between.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Custom serializer for the [PlayerEvent.Ready] class. It encodes the event without any data.
 */
public final class ReadySerializer implements pp.c {

    public static final ReadySerializer INSTANCE;
    public static final sp.g1_2 descriptor;

    static {
        ReadySerializer instance = new ReadySerializer();
        INSTANCE = instance;
        sp.g1_2 classDescriptor = new sp.g1_2(
            "com.bitmovin.player.api.event.PlayerEvent.Ready", null, 0);
        descriptor = classDescriptor;
    }

    private ReadySerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        reader.l();
        boolean running = true;
        // Since the descriptor declares no elements, any index other than -1 is rejected with
        // UnknownFieldException.
        while(running) {
            int index = reader.i(desc);
            if (index == -1) {
                running = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        reader.b(desc);
        return new PlayerEvent.Ready();
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.Ready ready = (PlayerEvent.Ready)value;
        sp.g1_2 desc = descriptor;
        rp.b_2 writer = encoder.c(
            desc);
        writer.b(desc);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
