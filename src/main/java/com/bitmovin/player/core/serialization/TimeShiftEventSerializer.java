/*
 * Reads and writes a PlayerEvent.TimeShift as two required double elements, position at index 0
 * and target at index 1. The static-block descriptor fixes these indexes. a checks with a two-bit
 * mask that both values arrived before building the event, and b always writes both.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class TimeShiftEventSerializer implements pp.c {
    public static final TimeShiftEventSerializer INSTANCE = new TimeShiftEventSerializer();
    public static final sp.g1_2 descriptor;

    private TimeShiftEventSerializer() {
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
        // The 0.0 starting values never reach a result, because the mask check rejects input that
        // lacks either element.
        double position = 0.0d;
        double target = 0.0d;
        // Bit mask of the elements that were read.
        int readMask = 0;
        boolean endStructure = true;
        while (endStructure) {
            int readTag = beginNested.i(pluginGeneratedSerialDescriptor);
            if (readTag != -1) {
                if (readTag != 0) {
                    if (readTag != 1) {
                        throw new UnknownFieldException(readTag);
                    }
                    // Tag 1 is target and sets bit 2, while tag 0 below is position and sets bit
                    // 1.
                    target = beginNested.C(pluginGeneratedSerialDescriptor, 1);
                    readMask |= 2;
                } else {
                    position = beginNested.C(pluginGeneratedSerialDescriptor, 0);
                    readMask |= 1;
                }
            } else {
                endStructure = false;
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);

        // Both bits are needed: an input with only target gives readMask 2, and 2 & 3 = 2 fails.
        if (3 != (readMask & 3)) {
            xg.z1_2.q(readMask, 3, pluginGeneratedSerialDescriptor);

            throw null;
        }

        return new PlayerEvent.TimeShift(position, target);
    }

    @Override
    public void b(rp.d encoder, Object timeShift) {
        PlayerEvent.TimeShift event = (PlayerEvent.TimeShift) timeShift;

        ag.c1.u(encoder, "encoder");
        ag.c1.u(event, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        z6.b_2 elementWriter = (z6.b_2) encoder.c(pluginGeneratedSerialDescriptor);
        // Both doubles are written unconditionally and in index order, matching the two false
        // flags in the descriptor.
        elementWriter.y(pluginGeneratedSerialDescriptor, 0, event.position);
        elementWriter.y(pluginGeneratedSerialDescriptor, 1, event.target);
        elementWriter.b(pluginGeneratedSerialDescriptor);
    }

    static {
        sp.g1_2 descriptor2 = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.TimeShift", null, 2, "position", false);
        descriptor2.j("target", false);
        descriptor = descriptor2;
    }
}
