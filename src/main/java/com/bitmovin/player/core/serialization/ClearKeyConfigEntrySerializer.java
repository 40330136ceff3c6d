/*
 * Reads and writes a ClearKeyConfigEntry as a structure with a required key at index 0 and an
 * optional kid at index 1. The static-block descriptor marks kid with true. The decoder falls back
 * to a null kid when kid is missing, and the encoder can leave it out.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.ClearKeyConfigEntry;

import kotlinx.serialization.UnknownFieldException;

public final class ClearKeyConfigEntrySerializer implements pp.c {
    public static final ClearKeyConfigEntrySerializer INSTANCE = new ClearKeyConfigEntrySerializer();
    public static final sp.g1_2 descriptor;

    private ClearKeyConfigEntrySerializer() {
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
        // kid gets its value from readKid only after the loop, and only if bit 2 was set. If that
        // element never arrived, kid stays null.
        String kid = null;
        String readKid = null;
        String key = null;
        boolean endStructure = true;
        // Bit mask of the elements that were read.
        int readMask = 0;
        while (endStructure) {
            int readTag = beginNested.i(pluginGeneratedSerialDescriptor);
            if (readTag != -1) {
                if (readTag == 0) {
                    key = beginNested.d(pluginGeneratedSerialDescriptor, 0);
                    readMask |= 1;
                } else if (readTag == 1) {
                    readKid = (String) beginNested.t(pluginGeneratedSerialDescriptor, 1, sp.r1_2.a, readKid);
                    readMask |= 2;
                } else {
                    throw new UnknownFieldException(readTag);
                }
            } else {
                endStructure = false;
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);
        // Only bit 1 is checked, so key is the one required element: a readMask of 2 (kid alone)
        // fails here, while 1 or 3 pass.
        if (1 != (readMask & 1)) {
            xg.z1_2.q(readMask, 1, pluginGeneratedSerialDescriptor);
            throw null;
        }
        if ((readMask & 2) != 0) {
            kid = readKid;
        }
        return new ClearKeyConfigEntry(key, kid);
    }

    @Override
    public void b(rp.d encoder, Object clearKeyConfigEntry) {
        ClearKeyConfigEntry entry = (ClearKeyConfigEntry) clearKeyConfigEntry;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(entry, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        z6.b_2 elementWriter = (z6.b_2) encoder.c(pluginGeneratedSerialDescriptor);
        elementWriter.F(pluginGeneratedSerialDescriptor, 0, entry.key);
        boolean shouldEncodeElementDefault = elementWriter.r(pluginGeneratedSerialDescriptor);
        String kid = entry.kid;
        // kid is written when r returns true or when kid is non-null. A null kid is therefore left
        // out unless r says otherwise, and the decoder turns a missing kid back into null.
        if (shouldEncodeElementDefault || kid != null) {
            elementWriter.p(pluginGeneratedSerialDescriptor, 1, sp.r1_2.a, kid);
        }
        elementWriter.b(pluginGeneratedSerialDescriptor);
    }

    static {
        sp.g1_2 descriptor2 = l5.c.p("com.bitmovin.player.api.drm.ClearKeyConfigEntry", null, 2, "key", false);
        // The true flag matches the optional handling of kid in both a and b, while key was added
        // with false.
        descriptor2.j("kid", true);
        descriptor = descriptor2;
    }
}
