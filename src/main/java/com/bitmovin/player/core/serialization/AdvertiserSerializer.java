/*
 * Converts Advertiser values to and from a structure of two string elements, name at index 0 and
 * id at index 1, and requires both when reading. The static block builds the one descriptor that
 * a, b and e all share. Reading records each element it sees in a bit mask and checks that mask
 * before it builds the Advertiser.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.Advertiser;

import kotlinx.serialization.UnknownFieldException;

import com.bitmovin.player.core.serialization.SourceTypeMap;

public final class AdvertiserSerializer implements pp.c {
    public static final AdvertiserSerializer INSTANCE = new AdvertiserSerializer();
    public static final sp.g1_2 descriptor;

    static {
        // Element names are given in index order, "name" first and then "id", matching the indexes
        // 0 and 1 used in a and b.
        sp.g1_2 classDescriptor = l5.c.p("com.bitmovin.player.api.advertising.vast.Advertiser", null, 2, "name", false);
        classDescriptor.j("id", false);
        descriptor = classDescriptor;
    }

    private AdvertiserSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        int index;
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 intrinsics = decoder.c(descriptor2);
        intrinsics.l();
        String name = null;
        String id = null;
        boolean reading = true;
        // Bit mask of the elements read so far
        int seen = 0;
        while (reading) {
            // The loop runs until the returned index is -1, so elements may arrive in any order. A
            // repeated index passes the current value back in as the last argument.
            index = intrinsics.i(descriptor2);
            if (index != -1) {
                if (index == 0) {
                    name = (String) intrinsics.t(descriptor2, 0, sp.r1_2.a, name);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    id = (String) intrinsics.t(descriptor2, 1, sp.r1_2.a, id);
                    seen |= 2;
                }
            } else {
                reading = false;
            }
        }
        intrinsics.b(descriptor2);
        // Both bit 1 and bit 2 must be set. For example, if only name was read, seen is 1 and 1 &
        // 3 is 1, so this branch runs and the method never reaches the constructor.
        if (3 != (seen & 3)) {
            xg.z1_2.q(seen, 3, descriptor2);
            throw null;
        }
        return new Advertiser(name, id);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        Advertiser advertiser = (Advertiser) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(advertiser, "value");
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 output = encoder.c(descriptor2);
        sp.r1_2 stringSerializer = sp.r1_2.a;
        // Both elements are written in index order with the same string serializer, name first and
        // id second.
        output.p(descriptor2, 0, stringSerializer, advertiser.name);
        output.p(descriptor2, 1, stringSerializer, advertiser.id);
        output.b(descriptor2);
    }
}
