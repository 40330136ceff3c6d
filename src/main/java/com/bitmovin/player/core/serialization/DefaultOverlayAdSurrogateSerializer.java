/*
 * Reads and writes DefaultOverlayAdSurrogate as a seven-element structure: width, height,
 * isLinear, id, mediaFileUrl, clickThroughUrl and data at indices 0 to 6. a collects elements into
 * locals, marking one bit per index, and passes the bits to the surrogate constructor. b writes
 * all seven in index order, and d lists one child serializer per index. The data element goes
 * through DefaultOverlayAdSurrogate.childSerializers[6] in a, b and d alike, and the Companion
 * hands out the shared INSTANCE.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdData;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;

import surrogate.DefaultOverlayAdSurrogate;

public final class DefaultOverlayAdSurrogateSerializer implements sp.f0_2 {
    public static final DefaultOverlayAdSurrogateSerializer INSTANCE = new DefaultOverlayAdSurrogateSerializer();
    public static final sp.g1_2 descriptor;

    static {
        // Java runs static initializers in source order, so INSTANCE is already built when it is
        // passed here. Moving this block above the INSTANCE field would pass null instead.
        sp.g1_2 overlayDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.DefaultOverlayAdSurrogate", INSTANCE, 7);
        overlayDescriptor.j("width", false);
        overlayDescriptor.j("height", false);
        overlayDescriptor.j("isLinear", false);
        overlayDescriptor.j("id", false);
        overlayDescriptor.j("mediaFileUrl", false);
        overlayDescriptor.j("clickThroughUrl", false);
        overlayDescriptor.j("data", false);
        descriptor = overlayDescriptor;
    }

    private DefaultOverlayAdSurrogateSerializer() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 beginStructure = decoder.c(serialDescriptor);
        pp.c[] childSerializers = DefaultOverlayAdSurrogate.childSerializers;
        beginStructure.l();
        boolean reading = true;
        // each bit marks an element that was decoded
        int seenFields = 0;
        int width = 0;
        int height = 0;
        boolean isLinear = false;
        String id = null;
        String mediaFileUrl = null;
        String clickThroughUrl = null;
        AdData data = null;
        // The three strings and data are read with t, which is given the value held so far. width,
        // height and isLinear are read with o and w, which take no serializer.
        while (reading) {
            int readTag = beginStructure.i(serialDescriptor);
            switch (readTag) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    width = beginStructure.o(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    height = beginStructure.o(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    isLinear = beginStructure.w(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    id = (String) beginStructure.t(serialDescriptor, 3, sp.r1_2.a, id);
                    seenFields |= 8;
                    break;
                case 4:
                    mediaFileUrl = (String) beginStructure.t(serialDescriptor, 4, sp.r1_2.a, mediaFileUrl);
                    seenFields |= 16;
                    break;
                case 5:
                    clickThroughUrl = (String) beginStructure.t(serialDescriptor, 5, sp.r1_2.a, clickThroughUrl);
                    seenFields |= 32;
                    break;
                case 6:
                    data = (AdData) beginStructure.t(serialDescriptor, 6, childSerializers[6], data);
                    seenFields |= 64;
                    break;
                default:
                    throw new UnknownFieldException(readTag);
            }
        }
        beginStructure.b(serialDescriptor);
        // Unlike AudioQualitySerializer, this method checks no mask: the bits go to the surrogate
        // constructor as its first argument. For example, a stream holding only width and height
        // passes 1 | 2 = 3.
        return new DefaultOverlayAdSurrogate(seenFields, width, height, isLinear, id, mediaFileUrl, clickThroughUrl, data);
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        DefaultOverlayAdSurrogate overlayAd = (DefaultOverlayAdSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(overlayAd, "value");
        sp.g1_2 serialDescriptor = descriptor;
        rp.b_2 beginStructure = encoder.c(serialDescriptor);
        z6.b_2 elementEncoder = (z6.b_2) beginStructure;
        // None of the seven writes is guarded. width and height share C, isLinear uses x, and the
        // remaining four use p with the same serializers that a reads them with.
        elementEncoder.C(0, overlayAd.width, serialDescriptor);
        elementEncoder.C(1, overlayAd.height, serialDescriptor);
        elementEncoder.x(serialDescriptor, 2, overlayAd.isLinear);
        elementEncoder.p(serialDescriptor, 3, sp.r1_2.a, overlayAd.id);
        elementEncoder.p(serialDescriptor, 4, sp.r1_2.a, overlayAd.mediaFileUrl);
        elementEncoder.p(serialDescriptor, 5, sp.r1_2.a, overlayAd.clickThroughUrl);
        elementEncoder.p(serialDescriptor, 6, DefaultOverlayAdSurrogate.childSerializers[6], overlayAd.data);
        beginStructure.b(serialDescriptor);
    }

    @Override
    public final pp.c[] d() {
        pp.c[] childSerializers = DefaultOverlayAdSurrogate.childSerializers;
        pp.c intSerializer = sp.m0_2.a;
        pp.c booleanSerializer = sp.g_2.a;
        pp.c stringSerializer = sp.r1_2.a;
        // Entries follow descriptor order 0 to 6. The three strings and data are wrapped by f_2.h,
        // which are the same four elements that a reads with t, while width, height and isLinear
        // are passed as they are.
        return new pp.c[]{intSerializer, intSerializer, booleanSerializer, f_2.h(stringSerializer), f_2.h(stringSerializer), f_2.h(stringSerializer), f_2.h(childSerializers[6])};
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    /**
     * Companion(int) only forwards to the private constructor, and serializer() returns the single
     * INSTANCE rather than building a new serializer.
     */
    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

        public final pp.c serializer() {
            return DefaultOverlayAdSurrogateSerializer.INSTANCE;
        }
    }
}
