/*
 * Maps PlayerEvent.VrStereoChanged to a one-element structure holding the boolean stereo. a
 * requires that element and builds the event from it, and b always writes it from isStereo.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class VrStereoChangedSerializer implements pp.c {
    public static final VrStereoChangedSerializer INSTANCE = new VrStereoChangedSerializer();
    public static final sp.g1_2 descriptor;

    static {
        // stereo is named with false, like the names in AudioQualitySerializer, and a treats it as
        // required.
        sp.g1_2 stereoDescriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.VrStereoChanged", null, 1, "stereo", false);
        descriptor = stereoDescriptor;
    }

    private VrStereoChangedSerializer() {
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
        boolean stereo = false;
        while (reading) {
            int readTag = beginStructure.i(serialDescriptor);
            // Tag 0 is the only element. Any other tag except -1 throws UnknownFieldException, and
            // a repeated stereo keeps the last value read.
            if (readTag != -1) {
                if (readTag != 0) {
                    throw new UnknownFieldException(readTag);
                }
                stereo = beginStructure.w(serialDescriptor, 0);
                seenFields |= 1;
            } else {
                reading = false;
            }
        }
        beginStructure.b(serialDescriptor);
        // The constructor is reached only when bit 1 is set. For example, an empty structure
        // leaves seenFields at 0, and since 0 & 1 != 1, control goes to q instead.
        if (1 != (seenFields & 1)) {
            xg.z1_2.q(seenFields, 1, serialDescriptor);
            throw null;
        }
        return new PlayerEvent.VrStereoChanged(stereo);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.VrStereoChanged vrStereoChanged = (PlayerEvent.VrStereoChanged) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(vrStereoChanged, "value");
        sp.g1_2 serialDescriptor = descriptor;
        z6.b_2 beginStructure = (z6.b_2) encoder.c(serialDescriptor);
        // This write is unconditional, so the output of b always carries the bit that a checks.
        beginStructure.x(serialDescriptor, 0, vrStereoChanged.isStereo);
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
