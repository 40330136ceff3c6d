/*
 * Serializes PlayerEvent.PlaybackFinished as a structure with no elements. The descriptor is
 * created with count 0, a accepts only the end tag and returns a fresh event, and b opens and
 * closes the structure with nothing in between.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class PlaybackFinishedSerializer implements pp.c {
    public static final PlaybackFinishedSerializer INSTANCE = new PlaybackFinishedSerializer();
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 playbackFinishedDescriptor = new sp.g1_2("com.bitmovin.player.api.event.PlayerEvent.PlaybackFinished", null, 0);
        descriptor = playbackFinishedDescriptor;
    }

    private PlaybackFinishedSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 beginStructure = decoder.c(serialDescriptor);
        beginStructure.l();
        boolean reading = true;
        while (reading) {
            int readTag = beginStructure.i(serialDescriptor);
            // Any tag other than -1 throws UnknownFieldException, so input that carries fields
            // fails instead of being skipped.
            if (readTag != -1) {
                throw new UnknownFieldException(readTag);
            }
            reading = false;
        }
        beginStructure.b(serialDescriptor);
        // The event holds no decoded state, and each call returns a new instance.
        return new PlayerEvent.PlaybackFinished();
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.PlaybackFinished playbackFinished = (PlayerEvent.PlaybackFinished) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(playbackFinished, "value");
        sp.g1_2 serialDescriptor = descriptor;
        encoder.c(serialDescriptor).b(serialDescriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
