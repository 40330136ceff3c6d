/*
 * Reads and writes AdvertisingConfigSurrogate as two elements: schedule at index 0, handled by
 * ScheduleSurrogateSerializer, and imaUiElements at index 1, handled by the surrogate's own
 * childSerializers entry. Reading gathers whichever elements appear, in any order, and passes the
 * bit mask of those it saw to the surrogate constructor without checking the mask here. The
 * serializers listed by d() follow the same index order as the read and write paths.
 */
package com.bitmovin.player.core.serialization;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;

import surrogate.AdvertisingConfigSurrogate;
import surrogate.ScheduleSurrogate;
import surrogate.ScheduleSurrogateSerializer;

public final class AdvertisingConfigSurrogateSerializer implements sp.f0_2 {
    public static final AdvertisingConfigSurrogateSerializer INSTANCE = new AdvertisingConfigSurrogateSerializer();
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 classDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.AdvertisingConfigSurrogate", INSTANCE, 2);
        classDescriptor.j("schedule", false);
        classDescriptor.j("imaUiElements", false);
        descriptor = classDescriptor;
    }

    private AdvertisingConfigSurrogateSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        int index;
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 intrinsics = decoder.c(descriptor2);
        // The childSerializers entry at index 1 is the same one that d() and b use for
        // imaUiElements.
        pp.c[] childSerializers = AdvertisingConfigSurrogate.childSerializers;
        intrinsics.l();
        List list = null;
        boolean reading = true;
        // Bit mask of the elements read so far
        int seen = 0;
        // Elements that never appear stay null when passed to the constructor.
        ScheduleSurrogate scheduleSurrogate = null;
        while (reading) {
            index = intrinsics.i(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                scheduleSurrogate = (ScheduleSurrogate) intrinsics.p(descriptor2, 0, ScheduleSurrogateSerializer.INSTANCE, scheduleSurrogate);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // Index 1 goes through t while index 0 goes through p. The same split shows in
                // d(), where only index 1 is wrapped by f_2.h, and in b, which writes index 1 with
                // p and index 0 with E, so changing one element's handling means changing all
                // three places.
                list = (List) intrinsics.t(descriptor2, 1, childSerializers[1], list);
                seen |= 2;
            }
        }
        intrinsics.b(descriptor2);
        // For example, if only schedule was read, seen is 1 and the list is null; if no element
        // appeared, seen is 0 and both are null.
        return new AdvertisingConfigSurrogate(seen, scheduleSurrogate, list);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final pp.c[] d() {
        return new pp.c[]{ScheduleSurrogateSerializer.INSTANCE, f_2.h(AdvertisingConfigSurrogate.childSerializers[1])};
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AdvertisingConfigSurrogate surrogate = (AdvertisingConfigSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(surrogate, "value");
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 output = encoder.c(descriptor2);
        AdvertisingConfigSurrogateCompanion companion = AdvertisingConfigSurrogate.Companion;
        z6.b_2 elementEncoder = (z6.b_2) output;
        elementEncoder.E(descriptor2, 0, ScheduleSurrogateSerializer.INSTANCE, surrogate.schedule);
        elementEncoder.p(descriptor2, 1, AdvertisingConfigSurrogate.childSerializers[1], surrogate.imaUiElements);
        output.b(descriptor2);
    }
}
