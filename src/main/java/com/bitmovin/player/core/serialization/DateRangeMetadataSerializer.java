/*
 * Encodes a DateRangeMetadata by copying its id, class label, start date, duration, planned
 * duration, end-on-next flag, client attributes and type into a DateRangeMetadataSurrogate, then
 * handing that to the surrogate's own serializer. DESCRIPTOR wraps the surrogate serializer's
 * descriptor, so the encoded shape is the surrogate's shape.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import surrogate.DateRangeMetadataSurrogate;

public final class DateRangeMetadataSerializer implements pp.c {
    public static final DateRangeMetadataSerializer INSTANCE = new DateRangeMetadataSerializer();
    public static final qp.g_2 DESCRIPTOR = new qp.h_2(DateRangeMetadataSurrogate.Companion.serializer().getDescriptor());

    private DateRangeMetadataSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing DateRangeMetadata not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        DateRangeMetadata value2 = (DateRangeMetadata) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value2, "value");
        // Values reach the surrogate constructor by position, so this argument order must follow
        // the constructor's parameter order.
        DateRangeMetadataSurrogate surrogate = new DateRangeMetadataSurrogate(value2.id, value2.classLabel,
                value2.startDate, value2.duration, value2.plannedDuration, value2.endOnNext, value2.clientAttributes,
                value2.getType());
        encoder.n(DateRangeMetadataSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final qp.g_2 e() {
        return DESCRIPTOR;
    }
}
