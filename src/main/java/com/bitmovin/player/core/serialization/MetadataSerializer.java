/*
 * Encodes Metadata by copying its entries into a new list, wrapping that list and startTime in a
 * MetadataSurrogate, and delegating to the surrogate's serializer. Decoding always throws, and the
 * descriptor wraps the surrogate serializer's descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.Metadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import surrogate.MetadataSurrogate;

/**
 * Custom serializer for the [Metadata] class. It converts the [Metadata] to
 * a [MetadataSurrogate] and then serializes the [MetadataSurrogate] using
 * its serializer.
 *
 * The serializer only supports encoding. Deserialization is not implemented.
 */
public final class MetadataSerializer implements pp.c {

    public static final MetadataSerializer INSTANCE;
    public static final qp.g_2 descriptor;

    static {
        MetadataSerializer instance = new MetadataSerializer();
        INSTANCE = instance;
        descriptor = new qp.h_2(MetadataSurrogate.Companion.serializer().getDescriptor());
    }

    private MetadataSerializer() {
        super();
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(
            decoder,
            "decoder",
            "Deserializing Metadata not implemented"
        );
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        Metadata metadata = (Metadata)value;
        List entries = metadata.entries;
        // Sized to the entry count up front, since exactly one element is added per entry.
        Collection entryList = new ArrayList(entries.size());
        int i = 0;
        for (int size = entries.size(); i < size; ++i) {
            // Because i stays within 0 to size - 1, getOrNull returns the entry at i, and returns
            // null only where the list itself holds null.
            Metadata.Entry entry = (Metadata.Entry)kotlin.collections.CollectionsKt.getOrNull(
                entries, i
            );
            ag.c1.r(entry);
            entryList.add(entry);
        }
        MetadataSurrogate metadataSurrogate = new MetadataSurrogate(
            (List)entryList,
            metadata.startTime
        );
        encoder.n(MetadataSurrogate.Companion.serializer(), metadataSurrogate);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
