/*
 * Turns an AdSystem into a two-element structure and back, with the name string at index 0 and the
 * version at index 1, handled through sp.r1_2.a. Method a reads element indexes in whatever order
 * they arrive until it gets -1, records each field in a bit mask, and builds an AdSystem only when
 * both bits are set. Method b writes the name, then the version, then closes the structure.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.vast.AdSystem;

import kotlinx.serialization.UnknownFieldException;


/**
 * Serializer for the [AdSystem] class. It encodes the name and the
 * nullable version of the ad system.
 */
public final class AdSystemSerializer implements pp.c {
    
    public static final AdSystemSerializer INSTANCE;
    /**
     * Built from the qualified class name, a count of 2, and the names "name" and "version" in
     * that order; a and b refer to the fields by positions 0 and 1.
     */
    public static final sp.g1_2 descriptor;

    static {
        AdSystemSerializer instance = new AdSystemSerializer();
        INSTANCE = instance;
        sp.g1_2 classDescriptor = l5.c.p(
            "com.bitmovin.player.api.advertising.vast.AdSystem", null,
            2, "name", false);
        classDescriptor.j("version", false);
        descriptor = classDescriptor;
    }

    private AdSystemSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 desc = descriptor;
        rp.a_2 reader = decoder.c(desc);
        // Bit value 1 marks the name and 2 marks the version; because the bits are ORed, read
        // order does not matter.
        int seen = 0;
        reader.l();
        int running = 1;
        String name = null;
        String version = null;
        while(running != 0) {
            int index = reader.i(desc);
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    name = reader.d(desc, 0);
                    seen |= 1;
                    continue;
                case 1:
                    version = (String)reader.t(
                        desc, 1, sp.r1_2.a, version
                    );
                    seen |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        reader.b(desc);
        // With only the name read, seen is 1 and 1 & 3 = 1, so this branch is taken and no
        // AdSystem is returned.
        if (3 != (seen & 3)) {
            xg.z1_2.q(
                seen, 3, desc
            );
            throw null;
        } else {
            return new AdSystem(name, version);
        }
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AdSystem system = (AdSystem)value;
        sp.g1_2 desc = descriptor;
        z6.b_2 writer = (z6.b_2)encoder.c(
            desc);
        writer.F(desc, 0, system.name);
        writer.p(
            desc, 1, sp.r1_2.a, system.version
        );
        writer.b(desc);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
