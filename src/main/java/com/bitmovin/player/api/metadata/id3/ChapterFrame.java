/*
 * Holds a chapter ID3 frame: frame id, chapter id, start and end times in milliseconds, start and
 * end byte offsets, and an array of nested frames. Nested frames take part in equality and hashing
 * through Arrays.equals and Arrays.hashCode, which call each sub-frame's own equals and hashCode.
 * Nested chapters thus compare recursively by content. getSubFrameCount reads the array length.
 */
package com.bitmovin.player.api.metadata.id3;

/** A chapter. */
public final class ChapterFrame implements Id3Frame {
    public final String id;
    public final String chapterId;
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;
    /**
     * Kept by reference; its element type is Id3Frame, so it can hold any frame class here,
     * including further chapters or tables of contents.
     */
    public final Id3Frame[] subFrames;

    public ChapterFrame(String id, String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, Id3Frame[] subFrames) {
        this.id = id;
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    public String getId() {
        return id;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getStartTimeMs() {
        return startTimeMs;
    }

    public int getEndTimeMs() {
        return endTimeMs;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public Id3Frame[] getSubFrames() {
        return subFrames;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChapterFrame)) return false;
        ChapterFrame o = (ChapterFrame) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(chapterId, o.chapterId)
                && startTimeMs == o.startTimeMs
                && endTimeMs == o.endTimeMs
                && startOffset == o.startOffset
                && endOffset == o.endOffset
                && java.util.Arrays.equals(subFrames, o.subFrames);
    }

    @Override
    public int hashCode() {
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(id);
        h = h * 31 + java.util.Objects.hashCode(chapterId);
        h = h * 31 + startTimeMs;
        h = h * 31 + endTimeMs;
        // Long fields fold in through Long.hashCode, which mixes the high and low 32 bits.
        h = h * 31 + Long.hashCode(startOffset);
        h = h * 31 + Long.hashCode(endOffset);
        h = h * 31 + java.util.Arrays.hashCode(subFrames);
        return h;
    }

    @Override
    public String toString() {
        return "ChapterFrame(" + "id=" + id + ", " + "chapterId=" + chapterId + ", " + "startTimeMs=" + startTimeMs + ", " + "endTimeMs=" + endTimeMs + ", " + "startOffset=" + startOffset + ", " + "endOffset=" + endOffset + ", " + "subFrames=" + java.util.Arrays.toString(subFrames) + ")";
    }
    /**
     * Throws NullPointerException when subFrames is null; an empty array gives 0.
     */
    public int getSubFrameCount() { return subFrames.length; }
    @Override public String getType() { return TYPE; }
}
