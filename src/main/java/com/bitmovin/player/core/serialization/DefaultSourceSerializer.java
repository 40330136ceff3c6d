/*
 * Writes a SourceImpl as a SourceSurrogate that holds only its id and config, through the
 * surrogate's serializer and under a descriptor wrapping the surrogate's one. Reading throws with
 * a fixed message, so this serializer works only for output.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.playback.SourceImpl;

public final class DefaultSourceSerializer implements pp.c {
    public static final DefaultSourceSerializer INSTANCE = new DefaultSourceSerializer();

    public static final qp.g_2 descriptor = new qp.h_2(SourceSurrogate.Companion.serializer().getDescriptor());

    private DefaultSourceSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing DefaultSource not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        SourceImpl source = (SourceImpl) value;
        SourceSurrogate surrogate = new SourceSurrogate(source.getId(), source.getConfig());

        encoder.n(SourceSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
