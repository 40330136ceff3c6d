/*
 * Reads and writes BufferMediaTypeConfig as a single double element, forwardDuration, with 50.0
 * used when it is absent. Reading takes the value only if index 0 appears. Writing leaves the
 * element out when it equals 50.0, unless output.r(descriptor) returns true, so the default reads
 * back the same either way.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;

import kotlinx.serialization.UnknownFieldException;

import com.bitmovin.player.core.serialization.SourceTypeMap;

public final class BufferMediaTypeConfigSerializer implements pp.c {
    public static final BufferMediaTypeConfigSerializer INSTANCE = new BufferMediaTypeConfigSerializer();
    public static final sp.g1_2 descriptor;

    static {
        descriptor = l5.c.p("com.bitmovin.player.api.buffer.BufferMediaTypeConfig", null, 1, "forwardDuration", true);
    }

    private BufferMediaTypeConfigSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        int index;
        double forwardDuration;
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 intrinsics = decoder.c(descriptor2);
        intrinsics.l();
        boolean reading = true;
        // readDuration starts at 0.0, but it is used only when bit 1 is set, so a missing element
        // never yields 0.0.
        double readDuration = 0.0d;
        // Bit mask of the elements read so far
        int seen = 0;
        while (reading) {
            index = intrinsics.i(descriptor2);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // If index 0 appears twice, the later value overwrites the earlier one.
                readDuration = intrinsics.C(descriptor2, 0);
                seen |= 1;
            }
        }
        intrinsics.b(descriptor2);
        if ((seen & 0) != 0) {
            xg.z1_2.q(seen, 0, descriptor2);
            throw null;
        }
        // forwardDuration is optional and defaults to 50.0
        if ((seen & 1) == 0) {
            forwardDuration = 50.0d;
        } else {
            forwardDuration = readDuration;
        }
        // With an empty structure, seen stays 0 and the config gets 50.0; after reading 30.0, seen
        // is 1 and the config gets 30.0.
        return new BufferMediaTypeConfig(forwardDuration);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        BufferMediaTypeConfig config = (BufferMediaTypeConfig) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(config, "value");
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 output = encoder.c(descriptor2);
        // Double.compare is exact, so 50.0 is skipped while 30.0 is written. When
        // output.r(descriptor) returns true, the element is written even at 50.0.
        if (output.r(descriptor2) || Double.compare(config.forwardDuration, 50.0d) != 0) {
            ((z6.b_2) output).y(descriptor2, 0, config.forwardDuration);
        }
        output.b(descriptor2);
    }
}
