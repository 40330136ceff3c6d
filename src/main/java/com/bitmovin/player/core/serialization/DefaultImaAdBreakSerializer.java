/*
 * Writes ImaAdBreakImpl values by copying their fields into a DefaultImaAdBreakSurrogate and
 * encoding that surrogate with its own serializer; reading is not supported. The descriptor wraps
 * the surrogate serializer's descriptor in qp.h_2. Decoding always throws whatever l5.c.j returns
 * for the not-implemented message.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ima.ImaAdBreakImpl;

import surrogate.DefaultImaAdBreakSurrogate;

public final class DefaultImaAdBreakSerializer implements pp.c {
    public static final DefaultImaAdBreakSerializer INSTANCE = new DefaultImaAdBreakSerializer();
    public static final qp.g_2 descriptor = new qp.h_2(DefaultImaAdBreakSurrogate.Companion.serializer().getDescriptor());

    private DefaultImaAdBreakSerializer() {
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing DefaultImaAdBreak is not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        ImaAdBreakImpl adBreak = (ImaAdBreakImpl) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(adBreak, "value");
        Object companion = DefaultImaAdBreakSurrogate.Companion;
        // Arguments follow the surrogate constructor's order; the surrogate has no element for the
        // preload offset.
        DefaultImaAdBreakSurrogate defaultImaAdBreakSurrogate = new DefaultImaAdBreakSurrogate(adBreak.replaceContentDuration, adBreak.id, adBreak.scheduleTime, adBreak.fallbackTags, adBreak.position, null, adBreak.tag, adBreak.currentFallbackIndex, adBreak.ads);
        // The surrogate, not the ImaAdBreakImpl, goes to encoder.n, paired with the surrogate's
        // serializer from its Companion.
        encoder.n(DefaultImaAdBreakSurrogate.Companion.serializer(), defaultImaAdBreakSurrogate);
    }
}
