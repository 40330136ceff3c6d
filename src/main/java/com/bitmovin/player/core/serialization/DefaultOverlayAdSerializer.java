/*
 * Writes a DefaultOverlayAd by copying its seven fields into a DefaultOverlayAdSurrogate and
 * encoding that surrogate with the surrogate's own serializer, so the wire format is whatever that
 * serializer produces. Reading is not supported.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ad.DefaultOverlayAd;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.DefaultOverlayAdSurrogate;

public final class DefaultOverlayAdSerializer implements KSerializer {
    public static final DefaultOverlayAdSerializer INSTANCE = new DefaultOverlayAdSerializer();
    public static final SerialDescriptor descriptor = new qp.h_2(DefaultOverlayAdSurrogate.Companion.serializer().getDescriptor());

    private DefaultOverlayAdSerializer() {
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // deserialize never returns a value: it ends by throwing whatever l5.c.j returns, so this
        // type can only be written.
        throw l5.c.j(decoder, "decoder", "Deserializing DefaultOverlayAd not implemented");
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value2) {
        final DefaultOverlayAd value = (DefaultOverlayAd) value2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Arguments are positional and must follow the surrogate constructor's parameter order;
        // reordering fields of the same type here would swap them in the output without any error.
        final DefaultOverlayAdSurrogate linear = new DefaultOverlayAdSurrogate(
                value.width,
                value.height,
                value.isLinear,
                value.id,
                value.mediaFileUrl,
                value.clickThroughUrl,
                value.data
        );
        encoder.encodeSerializableValue(DefaultOverlayAdSurrogate.Companion.serializer(), linear);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
