/*
 * Handles SourceEvent.Error the same way the player error serializer handles its event, but with
 * SourceErrorCodeSerializer for the code. code sits at index 0 and message at index 1, and both
 * are required. The event's third constructor argument is not part of the descriptor, so decoding
 * always rebuilds it as null.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.SourceEvent;

import kotlinx.serialization.UnknownFieldException;

public final class SourceErrorEventSerializer implements pp.c {
    public static final SourceErrorEventSerializer INSTANCE = new SourceErrorEventSerializer();
    public static final sp.g1_2 descriptor;

    private SourceErrorEventSerializer() {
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
        SourceErrorCode sourceErrorCode = null;
        String message = null;
        boolean endStructure = true;
        // The tag order mirrors the descriptor: 0 is code with bit 1, 1 is message with bit 2, -1
        // ends the loop, and anything else is an UnknownFieldException.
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
                    // The sourceErrorCode read so far is passed back along with
                    // SourceErrorCodeSerializer.INSTANCE.
                    sourceErrorCode = (SourceErrorCode) beginNested.p(pluginGeneratedSerialDescriptor, 0, SourceErrorCodeSerializer.INSTANCE, sourceErrorCode);
                    readMask |= 1;
                }
            } else {
                endStructure = false;
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);

        // Both bits must be present. An input with only a code leaves readMask at 1, and 1 & 3 = 1
        // does not equal 3.
        if (3 != (readMask & 3)) {
            xg.z1_2.q(readMask, 3, pluginGeneratedSerialDescriptor);

            throw null;
        }

        // null fills the constructor's third slot, because no element carries it.
        return new SourceEvent.Error(sourceErrorCode, message, null);
    }

    @Override
    public void b(rp.d encoder, Object sourceErrorEvent) {
        SourceEvent.Error error = (SourceEvent.Error) sourceErrorEvent;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(error, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.b_2 beginNested = encoder.c(pluginGeneratedSerialDescriptor);
        SourceErrorCodeSerializer codeSerializer = SourceErrorCodeSerializer.INSTANCE;
        z6.b_2 elementWriter = (z6.b_2) beginNested;
        // The writer uses the same code serializer as the reader, and message then follows at
        // index 1.
        elementWriter.E(pluginGeneratedSerialDescriptor, 0, codeSerializer, error.code);
        elementWriter.F(pluginGeneratedSerialDescriptor, 1, error.message);
        elementWriter.b(pluginGeneratedSerialDescriptor);
    }

    static {
        sp.g1_2 descriptor2 = l5.c.p("com.bitmovin.player.api.event.SourceEvent.Error", null, 2, "code", false);
        descriptor2.j("message", false);
        descriptor = descriptor2;
    }
}
