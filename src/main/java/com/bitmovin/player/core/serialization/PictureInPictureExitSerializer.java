/*
 * Maps PlayerEvent.PictureInPictureExit to and from a structure with zero elements. Decoding opens
 * the structure, throws UnknownFieldException if any element index other than -1 is offered,
 * closes it and returns a new event. Encoding only opens and closes the structure with the same
 * descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class PictureInPictureExitSerializer implements pp.c {
    public static final PictureInPictureExitSerializer INSTANCE = new PictureInPictureExitSerializer();

    public static final sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit", null, 0);

    private PictureInPictureExitSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 beginNested = decoder.c(descriptor2);
        beginNested.l();
        // no elements: the first index read has to be the end marker
        for (int reading = 1; reading != 0; reading = 0) {
            int overrideDeclaredProperties = beginNested.i(descriptor2);
            if (overrideDeclaredProperties != -1) {
                throw new UnknownFieldException(overrideDeclaredProperties);
            }
        }
        beginNested.b(descriptor2);
        // The event carries nothing from the input, and each call builds a fresh instance.
        return new PlayerEvent.PictureInPictureExit();
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        // Only the type is checked here. A value of another class throws ClassCastException before
        // anything is encoded.
        PlayerEvent.PictureInPictureExit pictureInPictureExit = (PlayerEvent.PictureInPictureExit) value;
        sp.g1_2 descriptor2 = descriptor;
        encoder.c(descriptor2).b(descriptor2);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
