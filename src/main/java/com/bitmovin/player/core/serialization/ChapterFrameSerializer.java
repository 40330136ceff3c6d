/*
 * Only the encoding direction works: b copies a ChapterFrame into a ChapterFrameSurrogate and lets
 * the surrogate's serializer write it, while a always throws. The descriptor wraps the surrogate's
 * descriptor in qp.h_2, so the serial shape is the surrogate's.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ChapterFrame;

import surrogate.ChapterFrameSurrogate;

public final class ChapterFrameSerializer implements pp.c {
    public static final ChapterFrameSerializer INSTANCE = new ChapterFrameSerializer();
    public static final qp.g_2 descriptor = new qp.h_2(ChapterFrameSurrogate.Companion.serializer().getDescriptor());

    private ChapterFrameSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing ChapterFrame not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        ChapterFrame chapterFrame = (ChapterFrame) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(chapterFrame, "value");
        // subFrameCount and type are taken through getters, and the other seven values are taken
        // from fields.
        encoder.n(ChapterFrameSurrogate.Companion.serializer(), new ChapterFrameSurrogate(chapterFrame.chapterId, chapterFrame.startTimeMs, chapterFrame.endTimeMs, chapterFrame.startOffset, chapterFrame.endOffset, chapterFrame.subFrames, chapterFrame.getSubFrameCount(), chapterFrame.id, chapterFrame.getType()));
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
