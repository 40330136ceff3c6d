/*
 * Reads and writes ChapterFrameSurrogate as a structure of nine elements in a fixed order:
 * chapterId, startTimeMs, endTimeMs, startOffset, endOffset, subFrames, subFrameCount, id and
 * type. Decoding gathers each element into a local as it arrives and records it in a bit mask. It
 * then passes the mask and all values to the surrogate's constructor. Encoding writes all nine
 * elements in index order. The nested Companion hands out the single INSTANCE.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.Id3Frame;

import kotlinx.serialization.UnknownFieldException;

import surrogate.ChapterFrameSurrogate;

public final class ChapterFrameSurrogateSerializer implements sp.f0_2 {
    public static final ChapterFrameSurrogateSerializer INSTANCE = new ChapterFrameSurrogateSerializer();

    /**
     * Built once in the static block. The position of each j call is the element index that the
     * decode switch, the encode calls and d() rely on, so reordering those calls would shift every
     * element.
     */
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 builder = new sp.g1_2(
                "com.bitmovin.player.json.serializers.ChapterFrameSurrogate",
                INSTANCE,
                9
        );

        builder.j("chapterId", false);
        builder.j("startTimeMs", false);
        builder.j("endTimeMs", false);
        builder.j("startOffset", false);
        builder.j("endOffset", false);
        builder.j("subFrames", false);
        builder.j("subFrameCount", false);
        builder.j("id", false);
        builder.j("type", false);
        descriptor = builder;
    }

    private ChapterFrameSurrogateSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        rp.a_2 composite = decoder.c(descriptor);
        // Only element 5, the Id3Frame array, needs a serializer taken from the surrogate class.
        // The other eight elements are read by typed calls without a child serializer.
        pp.c[] childSerializers = ChapterFrameSurrogate.childSerializers;
        composite.l();

        // Bit n is set when element n is read, so an input carrying all nine elements gives
        // 1+2+4+...+256 = 511, and that mask goes to the surrogate constructor.
        int readMask = 0;
        String chapterId = null;
        int startTimeMs = 0;
        int endTimeMs = 0;
        long startOffset = 0L;
        long endOffset = 0L;
        Id3Frame[] subFrames = null;
        int subFrameCount = 0;
        boolean decodeElements = true;
        String id = null;
        String type = null;

        while (decodeElements) {
            int index = composite.i(descriptor);
            switch (index) {
                case -1:
                    decodeElements = false;
                    break;
                case 0:
                    chapterId = composite.d(descriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    startTimeMs = composite.o(descriptor, 1);
                    readMask |= 2;
                    break;
                case 2:
                    endTimeMs = composite.o(descriptor, 2);
                    readMask |= 4;
                    break;
                case 3:
                    startOffset = composite.m(descriptor, 3);
                    readMask |= 8;
                    break;
                case 4:
                    endOffset = composite.m(descriptor, 4);
                    readMask |= 16;
                    break;
                case 5:
                    // The previous subFrames value is passed back in, so a repeated index 5 hands
                    // the earlier array to the call rather than null.
                    subFrames = (Id3Frame[]) composite.p(descriptor, 5, childSerializers[5], subFrames);
                    readMask |= 32;
                    break;
                case 6:
                    subFrameCount = composite.o(descriptor, 6);
                    readMask |= 64;
                    break;
                case 7:
                    id = composite.d(descriptor, 7);
                    readMask |= 128;
                    break;
                case 8:
                    type = composite.d(descriptor, 8);
                    readMask |= 256;
                    break;
                // Any index outside 0..8, other than -1, stops decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.b(descriptor);

        // Elements that never arrived keep their starting values here: null for the strings and
        // the array, and 0 for the numbers. The mask tells the constructor which values were
        // actually read.
        return new ChapterFrameSurrogate(
                readMask,
                chapterId,
                startTimeMs,
                endTimeMs,
                startOffset,
                endOffset,
                subFrames,
                subFrameCount,
                id,
                type
        );
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        ChapterFrameSurrogate surrogate = (ChapterFrameSurrogate) value;

        // All nine elements are written with no null or presence checks, unlike
        // ThumbnailTrackSurrogateSerializer, which skips its absent optional ones.
        rp.b_2 output = encoder.c(descriptor);
        z6.b_2 elementOutput = (z6.b_2) output;
        elementOutput.F(descriptor, 0, surrogate.chapterId);
        elementOutput.C(1, surrogate.startTimeMs, descriptor);
        elementOutput.C(2, surrogate.endTimeMs, descriptor);
        elementOutput.D(descriptor, 3, surrogate.startOffset);
        elementOutput.D(descriptor, 4, surrogate.endOffset);
        elementOutput.E(descriptor, 5, ChapterFrameSurrogate.childSerializers[5], surrogate.subFrames);
        elementOutput.C(6, surrogate.subFrameCount, descriptor);
        elementOutput.F(descriptor, 7, surrogate.id);
        elementOutput.F(descriptor, 8, surrogate.type);
        output.b(descriptor);
    }

    @Override
    public final void c() {
    }

    @Override
    public final pp.c[] d() {
        pp.c[] childSerializers = ChapterFrameSurrogate.childSerializers;
        return new pp.c[]{
                sp.r1_2.a,
                sp.m0_2.a,
                sp.m0_2.a,
                sp.s0_2.a,
                sp.s0_2.a,
                childSerializers[5],
                sp.m0_2.a,
                sp.r1_2.a,
                sp.r1_2.a
        };
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    /**
     * Gives callers the shared INSTANCE. The int constructor ignores its argument and only
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }

        public final pp.c serializer() {
            return ChapterFrameSurrogateSerializer.INSTANCE;
        }
    }
}
