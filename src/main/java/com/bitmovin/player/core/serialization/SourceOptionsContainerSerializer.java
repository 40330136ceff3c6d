/*
 * Reads and writes SourceOptionsContainer as three elements declared with true: persistentPoster
 * (Boolean, index 0), startOffset (Double, index 1) and startOffsetTimelineReference (index 2,
 * through TimelineReferencePointSerializer). Decoding accepts any subset in any order, marks each
 * element in a bit mask, and passes the mask and values to the container's constructor without
 * requiring any element. Encoding writes only non-null fields. A container with only startOffset
 * set writes index 1 alone and reads back with mask 2.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import kotlinx.serialization.UnknownFieldException;

import pc.f_2;

import surrogate.SourceOptionsContainer;

public final class SourceOptionsContainerSerializer implements sp.f0_2 {
    public static final SourceOptionsContainerSerializer INSTANCE = new SourceOptionsContainerSerializer();
    public static final sp.g1_2 descriptor;

    static {
        sp.g1_2 generatedDescriptor = new sp.g1_2("com.bitmovin.player.json.serializers.SourceOptionsContainer", INSTANCE, 3);
        generatedDescriptor.j("persistentPoster", true);
        generatedDescriptor.j("startOffset", true);
        generatedDescriptor.j("startOffsetTimelineReference", true);
        descriptor = generatedDescriptor;
    }

    private SourceOptionsContainerSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        sp.g1_2 serialDescriptor = descriptor;
        rp.a_2 nested = decoder.c(serialDescriptor);
        nested.l();
        boolean reading = true;
        Boolean persistentPoster = null;
        Double startOffset = null;
        // Bit set of the elements that were read
        int seenFields = 0;
        TimelineReferencePoint timelineReferencePoint = null;
        while (reading) {
            int tag = nested.i(serialDescriptor);
            if (tag == -1) {
                reading = false;
            } else if (tag == 0) {
                // The Boolean element uses sp.g_2.a, the same serializer that d lists at index 0
                // and b writes with.
                persistentPoster = (Boolean) nested.t(serialDescriptor, 0, sp.g_2.a, persistentPoster);
                seenFields |= 1;
            } else if (tag == 1) {
                startOffset = (Double) nested.t(serialDescriptor, 1, sp.x_2.a, startOffset);
                seenFields |= 2;
            } else {
                if (tag != 2) {
                    // Tags beyond 2 throw UnknownFieldException instead of being skipped.
                    throw new UnknownFieldException(tag);
                }
                // The reference point is decoded from text by TimelineReferencePointSerializer, so
                // any string it does not match to "end" becomes Start rather than failing.
                timelineReferencePoint = (TimelineReferencePoint) nested.t(serialDescriptor, 2, TimelineReferencePointSerializer.INSTANCE, timelineReferencePoint);
                seenFields |= 4;
            }
        }
        nested.b(serialDescriptor);
        // Values never read stay null. For example, mask 5 (1 + 4) means persistentPoster and the
        // reference point were read and startOffset was not.
        return new SourceOptionsContainer(seenFields, persistentPoster, startOffset, timelineReferencePoint);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        SourceOptionsContainer sourceOptionsContainer = (SourceOptionsContainer) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(sourceOptionsContainer, "value");
        sp.g1_2 serialDescriptor = descriptor;
        rp.b_2 structure = encoder.c(serialDescriptor);
        Boolean persistentPoster = sourceOptionsContainer.persistentPoster;
        // Each field is null-checked on its own. Unlike DrmConfigContainerSerializer, no structure
        // check forces a null to be written.
        if (persistentPoster != null) {
            structure.p(serialDescriptor, 0, sp.g_2.a, persistentPoster);
        }
        Double startOffset = sourceOptionsContainer.startOffset;
        if (startOffset != null) {
            structure.p(serialDescriptor, 1, sp.x_2.a, startOffset);
        }
        TimelineReferencePoint startOffsetTimelineReference = sourceOptionsContainer.startOffsetTimelineReference;
        if (startOffsetTimelineReference != null) {
            // TimelineReferencePointSerializer writes "end" or "start", the two strings its a
            // method looks for.
            structure.p(serialDescriptor, 2, TimelineReferencePointSerializer.INSTANCE, startOffsetTimelineReference);
        }
        structure.b(serialDescriptor);
    }

    @Override
    public final pp.c[] d() {
        // Child serializers in index order, each wrapped by f_2.h; they must match the serializers
        // that a and b use at the same indexes.
        return new pp.c[]{f_2.h(sp.g_2.a), f_2.h(sp.x_2.a), f_2.h(TimelineReferencePointSerializer.INSTANCE)};
    }
}
