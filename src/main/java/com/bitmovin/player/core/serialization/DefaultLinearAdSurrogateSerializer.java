/*
 * Reads and writes DefaultLinearAdSurrogate as a structure of ten elements, width through
 * uiConfig, at indices 0 to 9. The static block names the elements in that order, and d, a and b
 * all use the same index for the same field, so a change in one place must be mirrored in the
 * others. Decoding collects each element into a local, records it in seenMask, and passes the mask
 * together with all ten values to the surrogate constructor. Encoding writes all ten elements in
 * index order. data and uiConfig use entries 6 and 9 of DefaultLinearAdSurrogate.childSerializers.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.LinearAdUiConfig;

import kotlinx.serialization.UnknownFieldException;

import surrogate.DefaultLinearAdSurrogate;

public final class DefaultLinearAdSurrogateSerializer implements sp.f0_2 {
    public static final DefaultLinearAdSurrogateSerializer INSTANCE = new DefaultLinearAdSurrogateSerializer();

    public static final sp.g1_2 descriptor;

    static {
        // The element count 10 must equal the number of names added below and the size of the
        // array built in d.
        sp.g1_2 pluginGeneratedSerialDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.j("width", false);
        pluginGeneratedSerialDescriptor.j("height", false);
        pluginGeneratedSerialDescriptor.j("isLinear", false);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("mediaFileUrl", false);
        pluginGeneratedSerialDescriptor.j("clickThroughUrl", false);
        pluginGeneratedSerialDescriptor.j("data", false);
        pluginGeneratedSerialDescriptor.j("duration", false);
        pluginGeneratedSerialDescriptor.j("skippableAfter", false);
        pluginGeneratedSerialDescriptor.j("uiConfig", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private DefaultLinearAdSurrogateSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final pp.c[] d() {
        pp.c[] childSerializers = DefaultLinearAdSurrogate.childSerializers;
        // Slots 3 to 6, 8 and 9 go through pc.f_2.h; these are the same slots that a reads with t
        // and b writes with p. Slots 0, 1, 2 and 7 hold bare serializers.
        pp.c[] serializers = new pp.c[10];
        // Width and height share one serializer object, and both are read with o as ints.
        serializers[1] = serializers[0] = sp.m0_2.a;
        serializers[2] = sp.g_2.a;
        sp.r1_2 stringSerializer = sp.r1_2.a;
        serializers[3] = pc.f_2.h(stringSerializer);
        serializers[4] = pc.f_2.h(stringSerializer);
        serializers[5] = pc.f_2.h(stringSerializer);
        serializers[6] = pc.f_2.h(childSerializers[6]);
        // The assignment inside the call fills slot 7 with sp.x_2.a first, then passes that same
        // object to pc.f_2.h for slot 8. As a result, duration and skippableAfter build on one
        // base serializer.
        serializers[8] = pc.f_2.h(serializers[7] = sp.x_2.a);
        serializers[9] = pc.f_2.h(childSerializers[9]);
        return serializers;
    }

    @Override
    public final Object a(rp.c decoder) {
        sp.g1_2 descriptor2 = descriptor;
        rp.a_2 beginNested = decoder.c(descriptor2);
        pp.c[] childSerializers = DefaultLinearAdSurrogate.childSerializers;
        beginNested.l();
        AdData adData = null;
        String id = null;
        String mediaFileUrl = null;
        String clickThroughUrl = null;
        // The primitive starting values 0, false and 0.0 also stand for elements that never
        // appeared. Only seenMask tells whether a value was actually read.
        double duration = 0.0;
        int reading = 1;
        // one bit per decoded element
        int seenMask = 0;
        int width = 0;
        int height = 0;
        boolean isLinear = false;
        Double skippableAfter = null;
        LinearAdUiConfig linearAdUiConfig = null;
        while (reading != 0) {
            // Indices can arrive in any order and can repeat. A repeat overwrites the local and
            // leaves its bit set. For the object elements, the current local is passed to t as the
            // earlier value.
            int overrideDeclaredProperties = beginNested.i(descriptor2);
            switch (overrideDeclaredProperties) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    width = beginNested.o(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    height = beginNested.o(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    isLinear = beginNested.w(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    id = (String) beginNested.t(descriptor2, 3, sp.r1_2.a, id);
                    seenMask |= 8;
                    break;
                case 4:
                    mediaFileUrl = (String) beginNested.t(descriptor2, 4, sp.r1_2.a, mediaFileUrl);
                    seenMask |= 16;
                    break;
                case 5:
                    clickThroughUrl = (String) beginNested.t(descriptor2, 5, sp.r1_2.a, clickThroughUrl);
                    seenMask |= 32;
                    break;
                case 6:
                    adData = (AdData) beginNested.t(descriptor2, 6, childSerializers[6], adData);
                    seenMask |= 64;
                    break;
                case 7:
                    duration = beginNested.C(descriptor2, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    skippableAfter = (Double) beginNested.t(descriptor2, 8, sp.x_2.a, skippableAfter);
                    seenMask |= 256;
                    break;
                case 9:
                    linearAdUiConfig = (LinearAdUiConfig) beginNested.t(descriptor2, 9, childSerializers[9], linearAdUiConfig);
                    seenMask |= 512;
                    break;
                default:
                    // Any index other than -1 and 0 to 9 aborts with UnknownFieldException, so the
                    // surrogate is never built from a partly unknown input.
                    throw new UnknownFieldException(overrideDeclaredProperties);
            }
        }
        beginNested.b(descriptor2);
        // seenMask goes to the constructor as its first argument. For example, input holding only
        // width, isLinear and duration gives 1 + 4 + 128 = 133, with height left at 0 and the
        // strings null.
        return new DefaultLinearAdSurrogate(seenMask, width, height, isLinear, id, mediaFileUrl, clickThroughUrl, adData, duration, skippableAfter, linearAdUiConfig);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        DefaultLinearAdSurrogate defaultLinearAdSurrogate = (DefaultLinearAdSurrogate) value;
        sp.g1_2 descriptor2 = descriptor;
        rp.b_2 beginNested = encoder.c(descriptor2);
        // The cast is what makes C, x, y and p callable. An encoder that returns another type
        // would throw ClassCastException here.
        z6.b_2 compositeValueWriter = (z6.b_2) beginNested;
        // Argument order differs between the write calls: C takes the index first and the
        // descriptor last, while x, y and p take the descriptor first.
        compositeValueWriter.C(0, defaultLinearAdSurrogate.width, descriptor2);
        compositeValueWriter.C(1, defaultLinearAdSurrogate.height, descriptor2);
        compositeValueWriter.x(descriptor2, 2, defaultLinearAdSurrogate.isLinear);
        sp.r1_2 stringSerializer = sp.r1_2.a;
        compositeValueWriter.p(descriptor2, 3, stringSerializer, defaultLinearAdSurrogate.id);
        compositeValueWriter.p(descriptor2, 4, stringSerializer, defaultLinearAdSurrogate.mediaFileUrl);
        compositeValueWriter.p(descriptor2, 5, stringSerializer, defaultLinearAdSurrogate.clickThroughUrl);
        pp.c[] childSerializers = DefaultLinearAdSurrogate.childSerializers;
        // Slots 6 and 9 use the same childSerializers entries that a reads with, so data and
        // uiConfig are written and read by the same objects.
        compositeValueWriter.p(descriptor2, 6, childSerializers[6], defaultLinearAdSurrogate.data);
        compositeValueWriter.y(descriptor2, 7, defaultLinearAdSurrogate.duration);
        compositeValueWriter.p(descriptor2, 8, sp.x_2.a, defaultLinearAdSurrogate.skippableAfter);
        compositeValueWriter.p(descriptor2, 9, childSerializers[9], defaultLinearAdSurrogate.uiConfig);
        beginNested.b(descriptor2);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
