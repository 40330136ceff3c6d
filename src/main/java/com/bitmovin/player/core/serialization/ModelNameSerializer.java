/*
 * Reads and writes DeviceDescription.ModelName as one required string element, name at index 0.
 * Reading records the element in a mask and does not return when it is missing. Writing emits the
 * name in a one-element structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;

import kotlinx.serialization.UnknownFieldException;

import com.bitmovin.player.core.serialization.SourceTypeMap;

public final class ModelNameSerializer implements pp.c {
    public static final ModelNameSerializer INSTANCE = new ModelNameSerializer();
    public static final sp.g1_2 descriptor;

    static {
        descriptor = l5.c.p("com.bitmovin.player.api.DeviceDescription.ModelName", null, 1, "name", false);
    }

    private ModelNameSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 intrinsics = decoder.c(descriptor2);
        intrinsics.l();
        // name starts null and gets past the check only if index 0 was read.
        String name = null;
        boolean reading = true;
        // Bit mask of the elements read so far
        int seen = 0;
        while (reading) {
            int index = intrinsics.i(descriptor2);
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 or -1 throws UnknownFieldException with that index.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                name = intrinsics.d(descriptor2, 0);
                seen |= 1;
            }
        }
        intrinsics.b(descriptor2);
        // An empty structure leaves seen at 0, and 0 & 1 is 0, which differs from 1, so this
        // branch runs and the method never reaches the constructor.
        if (1 != (seen & 1)) {
            xg.z1_2.q(seen, 1, descriptor2);
            throw null;
        }
        return new DeviceDescription.ModelName(name);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        DeviceDescription.ModelName modelName = (DeviceDescription.ModelName) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(modelName, "value");
        sp.g1_2 descriptor2 = descriptor;
        // The cast to z6.b_2 is needed to call F for the string at index 0.
        z6.b_2 output = (z6.b_2) encoder.c(descriptor2);
        output.F(descriptor2, 0, modelName.name);
        output.b(descriptor2);
    }
}
