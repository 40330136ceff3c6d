/*
 * Reads and writes a VrViewingWindowConfig as four double elements: maxPitch, maxYaw, minPitch and
 * minYaw at indexes 0 to 3. Every element is optional, with defaults of 90, 360, -90 and 0. The
 * decoder fills in a default for each element it did not see. The encoder leaves out an element
 * that equals its default unless r returns true. The default numbers appear in both a and b, so a
 * change to one must be made in both places.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import kotlinx.serialization.UnknownFieldException;

public final class VrViewingWindowConfigSerializer implements pp.c {
    public static final VrViewingWindowConfigSerializer INSTANCE = new VrViewingWindowConfigSerializer();
    public static final sp.g1_2 descriptor;

    private VrViewingWindowConfigSerializer() {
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
        // The locals are declared in a different order from the tags; the switch below is what
        // maps tag 0 to maxPitch, 1 to maxYaw, 2 to minPitch and 3 to minYaw.
        double minPitch = 0.0d;
        double minYaw = 0.0d;
        double maxPitch = 0.0d;
        double maxYaw = 0.0d;
        boolean endStructure = true;
        while (endStructure) {
            int readTag = beginNested.i(pluginGeneratedSerialDescriptor);
            if (readTag != -1) {
                if (readTag == 0) {
                    maxPitch = beginNested.C(pluginGeneratedSerialDescriptor, 0);
                    readMask |= 1;
                } else if (readTag == 1) {
                    maxYaw = beginNested.C(pluginGeneratedSerialDescriptor, 1);
                    readMask |= 2;
                } else if (readTag == 2) {
                    minPitch = beginNested.C(pluginGeneratedSerialDescriptor, 2);
                    readMask |= 4;
                } else if (readTag == 3) {
                    minYaw = beginNested.C(pluginGeneratedSerialDescriptor, 3);
                    readMask |= 8;
                } else {
                    throw new UnknownFieldException(readTag);
                }
            } else {
                endStructure = false;
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);

        if (0 != (readMask & 0)) {
            xg.z1_2.q(readMask, 0, pluginGeneratedSerialDescriptor);

            throw null;
        }
        // Elements that were not read take their default values.
        if ((readMask & 1) == 0) {

            // For example, input with only minYaw gives readMask 8, so maxPitch becomes 90, maxYaw
            // 360 and minPitch -90, while minYaw keeps the value that was read.
            maxPitch = 90.0d;
        }
        if ((readMask & 2) == 0) {
            maxYaw = 360.0d;
        }
        if ((readMask & 4) == 0) {
            minPitch = -90.0d;
        }
        if ((readMask & 8) == 0) {
            // This matches the 0.0 that minYaw already starts with, so a missing minYaw ends up at
            // 0 either way.
            minYaw = 0.0d;
        }
        // Constructor arguments follow the element order maxPitch, maxYaw, minPitch, minYaw.
        return new VrViewingWindowConfig(maxPitch, maxYaw, minPitch, minYaw);
    }

    @Override
    public void b(rp.d encoder, Object windowConfig) {
        VrViewingWindowConfig config = (VrViewingWindowConfig) windowConfig;

        ag.c1.u(encoder, "encoder");
        ag.c1.u(config, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.b_2 beginNested = encoder.c(pluginGeneratedSerialDescriptor);

        // An element is written unless it holds its default value.
        boolean z2 = beginNested.r(pluginGeneratedSerialDescriptor) || Double.compare(config.maxPitch, 90.0d) != 0;
        // Double.compare tells -0.0 apart from 0.0 and treats NaN as equal to itself. A maxPitch
        // of exactly 90.0 is skipped, while a NaN maxPitch is written because NaN compares unequal
        // to 90.0.
        if (z2) {
            ((z6.b_2) beginNested).y(pluginGeneratedSerialDescriptor, 0, config.maxPitch);
        }
        // The same rule applies with 360 as the default. r is asked again for each element rather
        // than once for all four.
        boolean z3 = beginNested.r(pluginGeneratedSerialDescriptor) || Double.compare(config.maxYaw, 360.0d) != 0;
        if (z3) {
            ((z6.b_2) beginNested).y(pluginGeneratedSerialDescriptor, 1, config.maxYaw);
        }
        // -90 is the minPitch default here and in a. If the two values differ, a skipped element
        // decodes to a different number.
        boolean z4 = beginNested.r(pluginGeneratedSerialDescriptor) || Double.compare(config.minPitch, -90.0d) != 0;
        if (z4) {
            ((z6.b_2) beginNested).y(pluginGeneratedSerialDescriptor, 2, config.minPitch);
        }
        // A minYaw of -0.0 is written, because Double.compare(-0.0, 0.0) is not 0.
        boolean z5 = beginNested.r(pluginGeneratedSerialDescriptor) || Double.compare(config.minYaw, 0.0d) != 0;
        if (z5) {
            ((z6.b_2) beginNested).y(pluginGeneratedSerialDescriptor, 3, config.minYaw);
        }
        beginNested.b(pluginGeneratedSerialDescriptor);
    }

    static {
        // All four elements are added with true, which matches the per-element defaults applied in
        // a and the skipping in b.
        sp.g1_2 descriptor2 = l5.c.p("com.bitmovin.player.api.vr.VrViewingWindowConfig", null, 4, "maxPitch", true);
        descriptor2.j("maxYaw", true);
        descriptor2.j("minPitch", true);
        descriptor2.j("minYaw", true);
        descriptor = descriptor2;
    }
}
