/*
 * Converts PlayerEvent.CastPlaybackFinished, which carries no fields, through one shared stateless
 * INSTANCE. DESCRIPTOR holds the event's class name and a count of zero. Decoding accepts only an
 * empty body and returns a new event. Encoding calls c and then b on DESCRIPTOR with nothing
 * written between them.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class CastPlaybackFinishedSerializer implements pp.c {
    public static final CastPlaybackFinishedSerializer INSTANCE = new CastPlaybackFinishedSerializer();
    public static final sp.g1_2 DESCRIPTOR = new sp.g1_2(
        "com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished",
        null,
        0
    );

    private CastPlaybackFinishedSerializer() {
    }

    @Override
    public Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor = DESCRIPTOR;
        rp.a_2 composite = decoder.c(descriptor);
        composite.l();
        boolean keepLooping = true;
        // The loop runs once. The first index read must be -1, and any other index raises
        // UnknownFieldException, so input that contains any field fails.
        while (keepLooping) {
            int index = composite.i(descriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            keepLooping = false;
        }
        composite.b(descriptor);
        // A new event is built on each call, and nothing read from the input goes into it.
        return new PlayerEvent.CastPlaybackFinished();
    }

    @Override
    public void b(rp.d encoder, Object o) {
        PlayerEvent.CastPlaybackFinished value = (PlayerEvent.CastPlaybackFinished) o;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value, "value");
        sp.g1_2 descriptor = DESCRIPTOR;
        // Nothing from value is written, so every instance produces the same output.
        encoder.c(descriptor).b(descriptor);
    }

    @Override
    public qp.g_2 e() {
        return DESCRIPTOR;
    }
}
