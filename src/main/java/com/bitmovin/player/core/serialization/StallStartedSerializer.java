/*
 * Handles PlayerEvent.StallStarted as an empty structure. Decoding loops until -1, throws
 * UnknownFieldException for any other index, and then creates a fresh StallStarted; encoding only
 * opens and closes the structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

/**
 * Custom serializer for the [PlayerEvent.StallStarted] class. It encodes the event without any data.
 */
public final class StallStartedSerializer implements pp.c {
    
    public static final StallStartedSerializer INSTANCE;
    public static final sp.g1_2 descriptor;

    static {
        StallStartedSerializer instance = new StallStartedSerializer();
        INSTANCE = instance;
        // Declares zero elements, so a and b have no field indexes to handle.
        sp.g1_2 classDescriptor = new sp.g1_2(
            "com.bitmovin.player.api.event.PlayerEvent.StallStarted", null, 0);
        descriptor = classDescriptor;
    }

    private StallStartedSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        reader.l();
        boolean running = true;
        while(running) {
            int index = reader.i(desc);
            if (index == -1) {
                running = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        // The structure is closed only after -1 is seen; any other index leaves by exception
        // before this point.
        reader.b(desc);
        return new PlayerEvent.StallStarted();
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.StallStarted started = (PlayerEvent.StallStarted)value;
        // The same descriptor is used to open and to close the structure.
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
