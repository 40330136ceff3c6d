/*
 * Reads and writes DateRangeMetadataSurrogate as eight elements, from id at index 0 to type at
 * index 7, in the order the static block names them. Reading accepts elements in any order and
 * sets bit 1 << index for each one. It then hands the mask and all collected values to the
 * surrogate constructor without checking the mask here. The d() array lists one serializer per
 * index in that same order, and b writes every element in index order.
 */
package com.bitmovin.player.core.serialization;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;

import surrogate.DateRangeMetadataSurrogate;

public final class DateRangeMetadataSurrogateSerializer implements sp.f0_2 {
    public static final DateRangeMetadataSurrogateSerializer INSTANCE = new DateRangeMetadataSurrogateSerializer();
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 classDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate", INSTANCE, 8);
        classDescriptor.j("id", false);
        classDescriptor.j("classLabel", false);
        classDescriptor.j("startDate", false);
        classDescriptor.j("duration", false);
        classDescriptor.j("plannedDuration", false);
        classDescriptor.j("endOnNext", false);
        classDescriptor.j("clientAttributes", false);
        classDescriptor.j("type", false);
        descriptor = classDescriptor;
    }

    private DateRangeMetadataSurrogateSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        int index;
        ag.c1.u(decoder, "decoder");
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 intrinsics = decoder.c(descriptor2);
        // The entry at index 6 is the serializer for clientAttributes, used the same way in a, d()
        // and b.
        kotlinx.serialization.KSerializer[] childSerializers = DateRangeMetadataSurrogate.childSerializers;
        intrinsics.l();
        // Bit mask of the elements read so far
        int seen = 0;
        // Elements that never appear keep these starting values: null for the reference fields,
        // false for endOnNext and 0.0 for startDate.
        String id = null;
        String classLabel = null;
        Double duration = null;
        Double plannedDuration = null;
        Map clientAttributes = null;
        String type = null;
        boolean endOnNext = false;
        double startDate = 0.0d;
        boolean reading = true;
        while (reading) {
            index = intrinsics.i(descriptor2);
            // Each case sets bit 1 << index. For example, reading only id, startDate and type
            // gives 1 + 4 + 128 = 133.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = intrinsics.d(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    // classLabel, duration and plannedDuration are the elements read with t,
                    // wrapped in f_2.h in d() and written with p; keep the three places in step
                    // when changing one of them.
                    classLabel = (String) intrinsics.t(descriptor2, 1, sp.r1_2.a, classLabel);
                    seen |= 2;
                    break;
                case 2:
                    startDate = intrinsics.C(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    // duration is a boxed Double, so it can stay null, unlike the primitive
                    // startDate read at index 2.
                    duration = (Double) intrinsics.t(descriptor2, 3, sp.x_2.a, duration);
                    seen |= 8;
                    break;
                case 4:
                    plannedDuration = (Double) intrinsics.t(descriptor2, 4, sp.x_2.a, plannedDuration);
                    seen |= 16;
                    break;
                case 5:
                    endOnNext = intrinsics.w(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    // clientAttributes is read with p using childSerializers[6], the same entry
                    // that d() and b use.
                    clientAttributes = (Map) intrinsics.p(descriptor2, 6, childSerializers[6], clientAttributes);
                    seen |= 64;
                    break;
                case 7:
                    type = intrinsics.d(descriptor2, 7);
                    seen |= 128;
                    break;
                default:
                    // Any index past 7 throws UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        intrinsics.b(descriptor2);
        return new DateRangeMetadataSurrogate(seen, id, classLabel, startDate, duration, plannedDuration, endOnNext, clientAttributes, type);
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
        kotlinx.serialization.KSerializer[] childSerializers = DateRangeMetadataSurrogate.childSerializers;
        sp.r1_2 stringSerializer = sp.r1_2.a;
        // Entries follow index order: sp.g_2.a at index 5 pairs with the boolean endOnNext, and
        // index 6 is the childSerializers entry cast to pp.c.
        return new pp.c[]{stringSerializer, f_2.h(stringSerializer), sp.x_2.a, f_2.h(sp.x_2.a), f_2.h(sp.x_2.a), sp.g_2.a, (pp.c) childSerializers[6], stringSerializer};
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        DateRangeMetadataSurrogate surrogate = (DateRangeMetadataSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(surrogate, "value");
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 output = encoder.c(descriptor2);
        z6.b_2 elementEncoder = (z6.b_2) output;
        // The strings id and type go through F, startDate through y and endOnNext through x,
        // mirroring the per-index read calls in a.
        elementEncoder.F(descriptor2, 0, surrogate.id);
        elementEncoder.p(descriptor2, 1, sp.r1_2.a, surrogate.classLabel);
        elementEncoder.y(descriptor2, 2, surrogate.startDate);
        sp.x_2 doubleSerializer = sp.x_2.a;
        elementEncoder.p(descriptor2, 3, doubleSerializer, surrogate.duration);
        elementEncoder.p(descriptor2, 4, doubleSerializer, surrogate.plannedDuration);
        elementEncoder.x(descriptor2, 5, surrogate.endOnNext);
        // clientAttributes is written through E with the same childSerializers entry used when
        // reading.
        elementEncoder.E(descriptor2, 6, DateRangeMetadataSurrogate.childSerializers[6], surrogate.clientAttributes);
        elementEncoder.F(descriptor2, 7, surrogate.type);
        output.b(descriptor2);
    }
}
