/*
 * Reads and writes ThumbnailTrackSurrogate as a three-element structure: url, id and default.
 * Decoding reads each element with sp.r1_2.a or sp.g_2.a through composite.t, notes it in a bit
 * mask, and hands the mask and values to the surrogate constructor. Encoding always writes url,
 * but writes id and default only when they are non-null.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.UnknownFieldException;

import surrogate.ThumbnailTrackSurrogate;

public final class ThumbnailTrackSurrogateSerializer implements sp.f0_2 {
    public static final ThumbnailTrackSurrogateSerializer INSTANCE = new ThumbnailTrackSurrogateSerializer();

    /**
     * url is the only element registered with false. id and default, registered with true, are the
     * two that the encoder omits when null.
     */
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 builder = new sp.g1_2(
                "com.bitmovin.player.json.serializers.ThumbnailTrackSurrogate",
                INSTANCE,
                3
        );

        builder.j("url", false);
        builder.j("id", true);
        builder.j("default", true);
        descriptor = builder;
    }

    private ThumbnailTrackSurrogateSerializer() {
    }

    @Override
    public final pp.c[] d() {
        pp.c[] serializerArray = new pp.c[3];
        sp.r1_2 stringSerializer = sp.r1_2.a;

        serializerArray[0] = pc.f_2.h(stringSerializer);
        serializerArray[1] = pc.f_2.h(stringSerializer);
        serializerArray[2] = pc.f_2.h(sp.g_2.a);
        return serializerArray;
    }

    @Override
    public final Object a(rp.c decoder) {
        rp.a_2 composite = decoder.c(descriptor);
        composite.l();

        String url = null;
        String id = null;
        Boolean isDefault = null;
        // Bits 1, 2 and 4 mark url, id and default. An input carrying only url gives readMask 1,
        // and the constructor receives 1 with id and isDefault still null.
        int readMask = 0;
        boolean decodeElements = true;

        while (decodeElements) {
            int index = composite.i(descriptor);
            switch (index) {
                case -1:
                    decodeElements = false;
                    break;
                case 0:
                    // The current value is passed back, so a second index 0 in the same input
                    // hands the earlier url to the call instead of null.
                    url = (String) composite.t(descriptor, 0, sp.r1_2.a, url);
                    readMask |= 1;
                    break;
                case 1:
                    id = (String) composite.t(descriptor, 1, sp.r1_2.a, id);
                    readMask |= 2;
                    break;
                case 2:
                    isDefault = (Boolean) composite.t(descriptor, 2, sp.g_2.a, isDefault);
                    readMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(descriptor);

        return new ThumbnailTrackSurrogate(
                readMask,
                url,
                id,
                isDefault
        );
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        ThumbnailTrackSurrogate track = (ThumbnailTrackSurrogate) value;

        rp.b_2 output = encoder.c(descriptor);
        Companion companion = ThumbnailTrackSurrogate.Companion;

        sp.r1_2 stringSerializer = sp.r1_2.a;
        // url is written without a null check, unlike the two elements below.
        output.p(descriptor, 0, stringSerializer, track.url);

        // Optional elements are only written when present
        String id = track.id;
        if (id != null) {
            output.p(descriptor, 1, stringSerializer, id);
        }

        Boolean isDefault = track.isDefault;
        if (isDefault != null) {
            output.p(descriptor, 2, sp.g_2.a, isDefault);
        }

        output.b(descriptor);
    }

    @Override
    public final void c() {
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

        public final pp.c serializer() {
            return ThumbnailTrackSurrogateSerializer.INSTANCE;
        }
    }
}
