/*
 * Reads and writes DrmConfigContainer as two elements, LA_URL at index 0 and headers at index 1,
 * both declared with true. Decoding reads whichever elements appear, records them in a bit mask,
 * and passes the mask and values to the container's constructor. An absent element is never
 * rejected. Encoding skips a null headers list, and skips a null LA_URL unless the structure's r
 * check returns true.
 */
package com.bitmovin.player.core.serialization;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;

import surrogate.DrmConfigContainer;

public final class DrmConfigContainerSerializer implements sp.f0_2 {
    public static final DrmConfigContainerSerializer INSTANCE = new DrmConfigContainerSerializer();
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 generatedDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.DrmConfigContainer", INSTANCE, 2);
        generatedDescriptor.j("LA_URL", true);
        generatedDescriptor.j("headers", true);
        descriptor = generatedDescriptor;
    }

    private DrmConfigContainerSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        pp.c[] serializerArr;
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 nested = decoder.c(serialDescriptor);
        serializerArr = DrmConfigContainer.childSerializers;
        nested.l();
        String licenseUrl = null;
        boolean reading = true;
        List headers = null;
        // Bit set of the elements that were read
        int seenFields = 0;
        while (reading) {
            int tag = nested.i(serialDescriptor);
            if (tag == -1) {
                reading = false;
            } else if (tag == 0) {
                licenseUrl = (String) nested.t(serialDescriptor, 0, sp.r1_2.a, licenseUrl);
                seenFields |= 1;
            } else {
                if (tag != 1) {
                    throw new UnknownFieldException(tag);
                }
                // headers uses the child serializer at slot 1 of
                // DrmConfigContainer.childSerializers, the same slot that b and d use.
                headers = (List) nested.t(serialDescriptor, 1, serializerArr[1], headers);
                seenFields |= 2;
            }
        }
        nested.b(serialDescriptor);
        // The mask tells the constructor what was present: 1 is LA_URL only, 2 is headers only, 3
        // is both, and 0 is an empty structure.
        return new DrmConfigContainer(seenFields, licenseUrl, headers);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        pp.c[] serializerArr;
        DrmConfigContainer drmConfigContainer = (DrmConfigContainer) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(drmConfigContainer, "value");
        sp.g1_2 serialDescriptor = descriptor;
        rp.b_2 structure = encoder.c(serialDescriptor);
        serializerArr = DrmConfigContainer.childSerializers;
        // When this returns true, licenseUrl is written even if it is null; headers has no such
        // override and is left out whenever it is null.
        boolean alwaysEncode = structure.r(serialDescriptor);
        String licenseUrl = drmConfigContainer.licenseUrl;
        if (alwaysEncode || licenseUrl != null) {
            structure.p(serialDescriptor, 0, sp.r1_2.a, licenseUrl);
        }
        List headers = drmConfigContainer.headers;
        if (headers != null) {
            structure.p(serialDescriptor, 1, serializerArr[1], headers);
        }
        structure.b(serialDescriptor);
    }

    @Override
    public final pp.c[] d() {
        pp.c[] serializerArr;
        serializerArr = DrmConfigContainer.childSerializers;
        // Entries follow index order 0 and 1, each wrapped by f_2.h, and pair with the serializers
        // that a and b use at those indexes.
        return new pp.c[]{f_2.h(sp.r1_2.a), f_2.h(serializerArr[1])};
    }
}
