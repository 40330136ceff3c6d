/*
 * Maps LicensingConfig to a one-element structure holding delay. A missing delay decodes as 0, and
 * b may leave out a delay of zero.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.LicensingConfig;

import kotlinx.serialization.UnknownFieldException;

public final class LicensingConfigSerializer implements pp.c {
    public static final LicensingConfigSerializer INSTANCE = new LicensingConfigSerializer();
    public static final sp.g1_2 descriptor;

    static {
        // delay is named with true here. AudioQualitySerializer, whose b writes every element,
        // uses false for all its names.
        sp.g1_2 licensingDescriptor = l5.c.p("com.bitmovin.player.api.LicensingConfig", null, 1, "delay", true);
        descriptor = licensingDescriptor;
    }

    private LicensingConfigSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 beginStructure = decoder.c(serialDescriptor);
        beginStructure.l();
        boolean reading = true;
        // each bit marks an element that was decoded
        int seenFields = 0;
        int delay = 0;
        while (reading) {
            int readTag = beginStructure.i(serialDescriptor);
            // Tag 0 is the only element accepted. A repeated delay keeps the last value read, and
            // -1 ends the loop.
            if (readTag != -1) {
                if (readTag != 0) {
                    throw new UnknownFieldException(readTag);
                }
                delay = beginStructure.o(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                reading = false;
            }
        }
        beginStructure.b(serialDescriptor);
        if ((seenFields & 0) != 0) {
            xg.z1_2.q(seenFields, 0, serialDescriptor);
            throw null;
        }
        // Without bit 1 the config gets 0. For example, an empty structure yields new
        // LicensingConfig(0).
        return new LicensingConfig(((seenFields & 1) != 0) ? delay : 0);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        LicensingConfig licensingConfig = (LicensingConfig) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(licensingConfig, "value");
        sp.g1_2 serialDescriptor = descriptor;
        rp.b_2 beginStructure = encoder.c(serialDescriptor);
        // A nonzero delay is always written. A zero delay is written only when r returns true for
        // the descriptor, and otherwise a restores the default of 0.
        if (beginStructure.r(serialDescriptor) || licensingConfig.delay != 0) {
            ((z6.b_2) beginStructure).C(0, licensingConfig.delay, serialDescriptor);
        }
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
