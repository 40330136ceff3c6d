/*
 * Reads and writes a PlayerEvent.Error as a two-element structure: code (index 0, through
 * PlayerErrorCodeSerializer) and message (index 1). Both elements are required. The event's third
 * constructor argument is never encoded, and decoding always passes null for it, so that value
 * does not survive a round trip.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class PlayerErrorEventSerializer implements pp.c {
    public static final PlayerErrorEventSerializer INSTANCE = new PlayerErrorEventSerializer();
    public static final sp.g1_2 descriptor;

    private PlayerErrorEventSerializer() {
    }

    @Override
    public qp.g_2 e() {
        return descriptor;
    }

    @Override
    public Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.a_2 beginNested = decoder.c(pluginGeneratedSerialDescriptor);
        beginNested.l();
        // Bit mask of the elements that were read.
        int readMask = 0;
        PlayerErrorCode playerErrorCode = null;
        String message = null;
        boolean endStructure = true;
        // The nested ifs handle tag -1 first, then reject any tag other than 0 or 1. Tag 1 stores
        // message with bit 2, and tag 0 stores the code with bit 1.
        while (endStructure) {
            int readTag = beginNested.i(pluginGeneratedSerialDescriptor);
            if (readTag != -1) {
                if (readTag != 0) {
                    if (readTag != 1) {
                        throw new UnknownFieldException(readTag);
                    }
                    message = beginNested.d(pluginGeneratedSerialDescriptor, 1);
                    readMask |= 2;
                } else {
                    playerErrorCode = (PlayerErrorCode) beginNested.p(pluginGeneratedSerialDescriptor, 0, PlayerErrorCodeSerializer.INSTANCE, playerErrorCode);
                    readMask |= 1;
                }
            } else {
                endStructure = false;
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);

        // 3 covers both bits, so input with only a message gives readMask 2, and 2 & 3 = 2 fails
        // the check.
        if (3 != (readMask & 3)) {
            xg.z1_2.q(readMask, 3, pluginGeneratedSerialDescriptor);
            throw null;
        }

        // The third argument is always null here, because the descriptor has no element for it.
        return new PlayerEvent.Error(playerErrorCode, message, null);
    }

    @Override
    public void b(rp.d encoder, Object errorEvent) {
        PlayerEvent.Error error = (PlayerEvent.Error) errorEvent;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(error, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.b_2 beginNested = encoder.c(pluginGeneratedSerialDescriptor);
        PlayerErrorCodeSerializer codeSerializer = PlayerErrorCodeSerializer.INSTANCE;
        z6.b_2 elementWriter = (z6.b_2) beginNested;
        // code is written through the same PlayerErrorCodeSerializer that a passes for index 0, so
        // the two directions agree on the code format.
        elementWriter.E(pluginGeneratedSerialDescriptor, 0, codeSerializer, error.code);
        elementWriter.F(pluginGeneratedSerialDescriptor, 1, error.message);
        elementWriter.b(pluginGeneratedSerialDescriptor);
    }

    static {
        sp.g1_2 descriptor2 = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.Error", null, 2, "code", false);
        descriptor2.j("message", false);
        descriptor = descriptor2;
    }
}
