/*
 * Converts OfflineContent to and from a V2OfflineContentSurrogate holding sourceConfig, contentId
 * and rootFolder, and leaves the element handling to the surrogate's serializer. Reading decodes
 * the surrogate and rebuilds the content through OfflineContent.Companion.create. Writing copies
 * the three fields into a new surrogate.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.offline.OfflineContent;

import surrogate.V2OfflineContentSurrogate;

public final class OfflineContentSerializer implements pp.c {
    public static final OfflineContentSerializer INSTANCE = new OfflineContentSerializer();
    public static final qp.g_2 descriptor;

    static {
        // The descriptor is built from the surrogate serializer's descriptor, so both describe the
        // same elements.
        descriptor = new qp.h_2(V2OfflineContentSurrogate.Companion.serializer().getDescriptor());
    }

    private OfflineContentSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        ag.c1.u(decoder, "decoder");
        V2OfflineContentSurrogate v2OfflineContentSurrogate = (V2OfflineContentSurrogate) decoder.k(V2OfflineContentSurrogate.Companion.serializer());
        OfflineContent.Companion companion = OfflineContent.INSTANCE;
        String rootFolder = v2OfflineContentSurrogate.rootFolder;
        companion.getClass();
        // create takes rootFolder before contentID, the reverse of the surrogate constructor order
        // in b; the fourth argument is always null here.
        return OfflineContent.Companion.create(v2OfflineContentSurrogate.sourceConfig, rootFolder, v2OfflineContentSurrogate.contentID, null);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        OfflineContent content = (OfflineContent) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(content, "value");
        Object companion = V2OfflineContentSurrogate.Companion;
        // The surrogate constructor takes contentId before rootFolder; swapping them would store
        // each value under the other's name.
        encoder.n(V2OfflineContentSurrogate.Companion.serializer(), new V2OfflineContentSurrogate(content.sourceConfig, content.contentId, content.rootFolder));
    }
}
