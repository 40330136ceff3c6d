/*
 * Writes an AdItem as one of two surrogate shapes, chosen by how many ad sources it has. A single
 * source becomes a position plus that source's tag, and any other count becomes a position plus a
 * list of AdItemPropertyUrl objects, one per source tag. Reading is not supported, so data only
 * flows outward through serialize. getDescriptor returns the same descriptor for both shapes: a
 * qp.h_2 built from the single-source surrogate's descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.AdItemPropertyUrl;
import surrogate.MultiSourceAdItemSurrogate;
import surrogate.SingleSourceAdItemSurrogate;

public final class AdItemSerializer implements KSerializer {
    public static final AdItemSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    private AdItemSerializer() {
    }

    static {
        INSTANCE = new AdItemSerializer();
        descriptor = new qp.h_2(SingleSourceAdItemSurrogate.Companion.serializer().getDescriptor());
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // deserialize never returns a value: it ends by throwing whatever l5.c.j returns, so an
        // AdItem can only be written, never read back.
        throw l5.c.j(decoder, "decoder", "Deserialization of AdItem not implemented");
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value2) {
        final AdItem value = (AdItem) value2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final AdSource[] sources = value.sources;
        final int length = sources.length;
        int index = 0;
        final String position = value.position;
        // The shape is chosen only by the source count. Exactly 1 source gives the single-source
        // form, and 0 or 2 or more go to the else branch. For example, 3 sources give a list of 3
        // AdItemPropertyUrl in source order, and 0 sources give a multi-source surrogate with an
        // empty list.
        if (length == 1) {
            final Object surrogateCompanion = SingleSourceAdItemSurrogate.Companion;
            final AdSourceType.Companion companion = AdSourceType.Companion;
            final String tag = sources[0].tag;
            final SingleSourceAdItemSurrogate singleSourceAdItemSurrogate = new SingleSourceAdItemSurrogate(position, tag);
            encoder.encodeSerializableValue(SingleSourceAdItemSurrogate.Companion.serializer(), singleSourceAdItemSurrogate);
        } else {
            final AdSourceType.Companion companion = AdSourceType.Companion;
            final ArrayList urls = new ArrayList<>(sources.length);
            final int sourceCount = sources.length;

            // Walks the sources in array order, so the URL list keeps the order of value.sources;
            // index starts at 0 from its declaration above.
            for (; index < sourceCount; index++) {
                final String tag = sources[index].tag;
                urls.add(new AdItemPropertyUrl(tag));
            }

            final MultiSourceAdItemSurrogate multiSourceAdItemSurrogate = new MultiSourceAdItemSurrogate(position, urls);
            encoder.encodeSerializableValue(MultiSourceAdItemSurrogate.Companion.serializer(), multiSourceAdItemSurrogate);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
