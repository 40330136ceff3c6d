/*
 * Mutable, serializable holder for source start options: a persistent-poster flag, a start offset
 * and its timeline reference point, each nullable. SourceSurrogate2 fills a fresh instance field
 * by field. When writing, it compares the instance with a new empty container, so a container
 * whose three fields are all null is left out. Because of this, equals and hashCode decide what
 * counts as the default.
 */
package surrogate;

import ag.c1;

import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.bitmovin.player.core.serialization.SourceOptionsContainerSerializer;
import com.bitmovin.player.core.serialization.SourceOptionsContainerSerializerMarker;

import xg.z1_2;

@pp.h_2
public final class SourceOptionsContainer {
    public Boolean persistentPoster;
    public Double startOffset;
    public TimelineReferencePoint startOffsetTimelineReference;

    static {
        new SourceOptionsContainerSerializerMarker(0);
    }

    /**
     * All-null is the default state; write$Self in SourceSurrogate2 relies on it being equal to
     * any other container with no fields set.
     */
    public SourceOptionsContainer() {
        this.persistentPoster = null;
        this.startOffset = null;
        this.startOffsetTimelineReference = null;
    }

    public SourceOptionsContainer(int i, Boolean persistentPoster, Double startOffset, TimelineReferencePoint startOffsetTimelineReference) {
        if (0 == (i & 0)) {
            // Bits 1, 2 and 4 mark persistentPoster, startOffset and startOffsetTimelineReference
            // as present: a mask of 5 keeps the poster flag and the reference, and sets
            // startOffset to null.
            if ((i & 1) == 0) {
                this.persistentPoster = null;
            } else {
                this.persistentPoster = persistentPoster;
            }
            if ((i & 2) == 0) {
                this.startOffset = null;
            } else {
                this.startOffset = startOffset;
            }
            if ((i & 4) == 0) {
                this.startOffsetTimelineReference = null;
            } else {
                this.startOffsetTimelineReference = startOffsetTimelineReference;
            }
            return;
        }
        SourceOptionsContainerSerializer.INSTANCE.getClass();
        z1_2.q(i, 0, SourceOptionsContainerSerializer.descriptor);
        throw null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceOptionsContainer)) {
            return false;
        }
        SourceOptionsContainer sourceOptionsContainer = (SourceOptionsContainer) other;
        // The enum field is compared by identity, which works because each enum constant has
        // exactly one instance.
        return c1.k(this.persistentPoster, sourceOptionsContainer.persistentPoster) && c1.k(this.startOffset, sourceOptionsContainer.startOffset) && this.startOffsetTimelineReference == sourceOptionsContainer.startOffsetTimelineReference;
    }

    public final int hashCode() {
        Boolean persistentPoster = this.persistentPoster;
        int hashCode = (persistentPoster == null ? 0 : persistentPoster.hashCode()) * 31;
        Double startOffset = this.startOffset;
        int hashCode2 = (hashCode + (startOffset == null ? 0 : startOffset.hashCode())) * 31;
        TimelineReferencePoint timelineReferencePoint = this.startOffsetTimelineReference;
        return hashCode2 + (timelineReferencePoint != null ? timelineReferencePoint.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SourceOptionsContainer(persistentPoster=");
        sb.append(this.persistentPoster);
        sb.append(", startOffset=");
        sb.append(this.startOffset);
        sb.append(", startOffsetTimelineReference=");
        sb.append(this.startOffsetTimelineReference);
        sb.append(')');
        return sb.toString();
    }
}
