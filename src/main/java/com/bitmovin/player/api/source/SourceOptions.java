/*
 * Carries an optional start offset and the timeline point it counts from, both nullable, with
 * value equality over the two and a readable toString.
 */
package com.bitmovin.player.api.source;

/** Start options of a source: offset and what it is measured from. */
public final class SourceOptions {
    /**
     * Boxed so that null can mean no offset was given; the no-argument constructor leaves it null.
     */
    public final Double startOffset;
    public final TimelineReferencePoint startOffsetTimelineReference;

    public SourceOptions(Double startOffset, TimelineReferencePoint startOffsetTimelineReference) {
        this.startOffset = startOffset;
        this.startOffsetTimelineReference = startOffsetTimelineReference;
    }

    /**
     * Leaves both fields null, which is the instance that SourceConfig's short constructors and
     * OfflineSourceConfig create.
     */
    public SourceOptions() {
        this(null, null);
    }

    public Double getStartOffset() {
        return startOffset;
    }

    public TimelineReferencePoint getStartOffsetTimelineReference() {
        return startOffsetTimelineReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceOptions)) return false;
        SourceOptions o = (SourceOptions) other;
        return java.util.Objects.equals(startOffset, o.startOffset)
                && java.util.Objects.equals(startOffsetTimelineReference, o.startOffsetTimelineReference);
    }

    @Override
    public int hashCode() {
        // Nulls hash to 0, so SourceOptions() hashes to 0*31 + 0 = 0. Equal options always hash
        // alike because both methods use the same two fields.
        int h = 0;
        h = h * 31 + java.util.Objects.hashCode(startOffset);
        h = h * 31 + java.util.Objects.hashCode(startOffsetTimelineReference);
        return h;
    }

    @Override
    public String toString() {
        return "SourceOptions(" + "startOffset=" + startOffset + ", " + "startOffsetTimelineReference=" + startOffsetTimelineReference + ")";
    }
}
