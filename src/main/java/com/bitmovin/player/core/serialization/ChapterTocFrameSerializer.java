/*
 * Encodes a ChapterTocFrame by copying its fields into a ChapterTocFrameSurrogate and handing that
 * to the surrogate's serializer. The descriptor is the surrogate's descriptor wrapped in qp.h_2.
 * Decoding is not supported and throws with a fixed message.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;

import java.util.Objects;

import surrogate.ChapterTocFrameSurrogate;

public final class ChapterTocFrameSerializer implements pp.c {
    public static final ChapterTocFrameSerializer INSTANCE = new ChapterTocFrameSerializer();

    public static final qp.g_2 descriptor = new qp.h_2(ChapterTocFrameSurrogate.Companion.serializer().getDescriptor());

    private ChapterTocFrameSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing ChapterTocFrame not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        ChapterTocFrame frame = (ChapterTocFrame) value;
        String elementId = frame.elementId;
        boolean isRoot = frame.isRoot;
        boolean isOrdered = frame.isOrdered;
        String[] children = frame.children;

        // Copy the first subFrameCount sub-frames; each of them must be present
        int subFrameCount = frame.getSubFrameCount();
        Id3Frame[] subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            // getOrNull yields null when frame.subFrames is shorter than the count: 2 frames with
            // a count of 3 give null at i = 2. requireNonNull then throws NullPointerException, as
            // it also does for a null slot inside the array.
            Id3Frame subFrame = (Id3Frame) kotlin.collections.ArraysKt.getOrNull(frame.subFrames, i);
            Objects.requireNonNull(subFrame);
            subFrames[i] = subFrame;
        }

        ChapterTocFrameSurrogate surrogate = new ChapterTocFrameSurrogate(
                elementId,
                isRoot,
                isOrdered,
                children,
                subFrames,
                frame.getSubFrameCount(),
                frame.id,
                frame.getType()
        );
        // The surrogate's serializer does the writing, so the output layout follows
        // ChapterTocFrameSurrogate rather than ChapterTocFrame.
        encoder.n(ChapterTocFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
