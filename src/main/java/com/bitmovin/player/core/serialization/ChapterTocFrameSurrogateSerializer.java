/*
 * Reads and writes a ChapterTocFrameSurrogate as an eight-element structure under the serial name
 * set in the static block. The descriptor, the child serializer array from d, the decode switch
 * and the write order in b all use the same indexes 0 to 7. Changing one of them means changing
 * all four. The decoder hands the collected bit mask to the surrogate's constructor and checks no
 * required elements itself.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.Id3Frame;

import kotlinx.serialization.UnknownFieldException;

import surrogate.ChapterTocFrameSurrogate;

public final class ChapterTocFrameSurrogateSerializer implements sp.f0_2 {
    public static final ChapterTocFrameSurrogateSerializer INSTANCE = new ChapterTocFrameSurrogateSerializer();
    public static final sp.g1_2 descriptor;

    static {
        // The serial name is a fixed string in its own package, separate from the surrogate
        // class's Java package, and encoded data is matched against this string.
        sp.g1_2 pluginGeneratedSerialDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.ChapterTocFrameSurrogate", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.j("elementId", false);
        pluginGeneratedSerialDescriptor.j("isRoot", false);
        pluginGeneratedSerialDescriptor.j("isOrdered", false);
        pluginGeneratedSerialDescriptor.j("children", false);
        pluginGeneratedSerialDescriptor.j("subFrames", false);
        pluginGeneratedSerialDescriptor.j("subFrameCount", false);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ChapterTocFrameSurrogateSerializer() {
    }

    @Override
    public pp.c[] d() {
        // Entries follow element order. Indexes 0, 6 and 7 (elementId, id, type) share sp.r1_2.a,
        // and 1 and 2 (isRoot, isOrdered) share sp.g_2.a. Only the two array elements, 3 and 4,
        // take their serializers from the surrogate's own childSerializers.
        pp.c[] childSerializers = ChapterTocFrameSurrogate.childSerializers;
        return new pp.c[]{sp.r1_2.a, sp.g_2.a, sp.g_2.a, childSerializers[3], childSerializers[4], sp.m0_2.a, sp.r1_2.a, sp.r1_2.a};
    }

    @Override
    public qp.g_2 e() {
        return descriptor;
    }

    @Override
    public void c() {
    }

    @Override
    public Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.a_2 beginNested = decoder.c(pluginGeneratedSerialDescriptor);
        pp.c[] childSerializers = ChapterTocFrameSurrogate.childSerializers;
        beginNested.l();
        String elementId = null;
        String[] children = null;
        Id3Frame[] subFrames = null;
        String frameId = null;
        String frameType = null;
        boolean isRoot = false;
        boolean isOrdered = false;
        // These starting values go to the constructor unchanged for any element the input leaves
        // out, for example isRoot false or subFrameCount 0.
        int subFrameCount = 0;
        // Bit mask of the elements that were read.
        int readMask = 0;
        boolean endStructure = true;
        // Tag n sets bit 2 to the power n: elementId 1, isRoot 2, isOrdered 4, children 8,
        // subFrames 16, subFrameCount 32, id 64, type 128. Reading all eight elements gives 255.
        while (endStructure) {
            int readTag = beginNested.i(pluginGeneratedSerialDescriptor);
            switch (readTag) {
                case -1:
                    endStructure = false;
                    break;
                case 0:
                    elementId = beginNested.d(pluginGeneratedSerialDescriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    isRoot = beginNested.w(pluginGeneratedSerialDescriptor, 1);
                    readMask |= 2;
                    break;
                case 2:
                    isOrdered = beginNested.w(pluginGeneratedSerialDescriptor, 2);
                    readMask |= 4;
                    break;
                case 3:
                    // The children array read so far is passed back in, and the same happens for
                    // subFrames below.
                    children = (String[]) beginNested.p(pluginGeneratedSerialDescriptor, 3, childSerializers[3], children);
                    readMask |= 8;
                    break;
                case 4:
                    subFrames = (Id3Frame[]) beginNested.p(pluginGeneratedSerialDescriptor, 4, childSerializers[4], subFrames);
                    readMask |= 16;
                    break;
                case 5:
                    subFrameCount = beginNested.o(pluginGeneratedSerialDescriptor, 5);
                    readMask |= 32;
                    break;
                case 6:
                    frameId = beginNested.d(pluginGeneratedSerialDescriptor, 6);
                    readMask |= 64;
                    break;
                case 7:
                    frameType = beginNested.d(pluginGeneratedSerialDescriptor, 7);
                    readMask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(readTag);
            }
        }
        beginNested.b(pluginGeneratedSerialDescriptor);
        // readMask goes in first, so the constructor can see which of the eight elements were
        // actually present.
        return new ChapterTocFrameSurrogate(readMask, elementId, isRoot, isOrdered, children, subFrames, subFrameCount, frameId, frameType);
    }

    @Override
    public void b(rp.d encoder, Object value) {
        ChapterTocFrameSurrogate chapterTocFrameSurrogate = (ChapterTocFrameSurrogate) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(chapterTocFrameSurrogate, "value");
        sp.g1_2 pluginGeneratedSerialDescriptor = descriptor;
        rp.b_2 beginNested = encoder.c(pluginGeneratedSerialDescriptor);
        z6.b_2 elementWriter = (z6.b_2) beginNested;
        // Elements are written in index order 0 to 7, matching the descriptor and the decode
        // switch.
        elementWriter.F(pluginGeneratedSerialDescriptor, 0, chapterTocFrameSurrogate.elementId);
        elementWriter.x(pluginGeneratedSerialDescriptor, 1, chapterTocFrameSurrogate.isRoot);
        elementWriter.x(pluginGeneratedSerialDescriptor, 2, chapterTocFrameSurrogate.isOrdered);
        pp.c[] childSerializers = ChapterTocFrameSurrogate.childSerializers;
        elementWriter.E(pluginGeneratedSerialDescriptor, 3, childSerializers[3], chapterTocFrameSurrogate.children);
        elementWriter.E(pluginGeneratedSerialDescriptor, 4, childSerializers[4], chapterTocFrameSurrogate.subFrames);
        // Unlike F and x, C takes the index first and the descriptor last.
        elementWriter.C(5, chapterTocFrameSurrogate.subFrameCount, pluginGeneratedSerialDescriptor);
        elementWriter.F(pluginGeneratedSerialDescriptor, 6, chapterTocFrameSurrogate.frameId);
        elementWriter.F(pluginGeneratedSerialDescriptor, 7, chapterTocFrameSurrogate.frameType);
        beginNested.b(pluginGeneratedSerialDescriptor);
    }
}
