/*
 * Maps PlayerEvent.Inactive to and from an empty structure. Decoding accepts only the -1 index and
 * throws UnknownFieldException for anything else, then returns a new Inactive. Encoding opens and
 * closes the structure without writing any element.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class InactiveSerializer implements pp.c {
    public static final InactiveSerializer INSTANCE = new InactiveSerializer();

    public static final sp.g1_2 descriptor = new sp.g1_2("com.bitmovin.player.api.event.PlayerEvent.Inactive", null, 0);

    private InactiveSerializer() {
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
        // No input data reaches the event; a new instance is returned on every call.
        return new PlayerEvent.Inactive();
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        // The cast enforces the expected type. Any other value fails with ClassCastException
        // before the structure is opened.
        PlayerEvent.Inactive inactive = (PlayerEvent.Inactive) value;
        sp.g1_2 descriptor2 = descriptor;
        encoder.c(descriptor2).b(descriptor2);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
