/*
 * Serializes a SourceErrorCode by handing only its value field to the encoder, with a descriptor
 * named SourceErrorCode from qp.e_2.f. No structure is opened, and decoding is unsupported and
 * throws with a fixed message.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceErrorCode;

public final class SourceErrorCodeSerializer implements pp.c {
    public static final SourceErrorCodeSerializer INSTANCE = new SourceErrorCodeSerializer();

    public static final sp.k1_2 descriptor = xg.z1_2.a("SourceErrorCode", qp.e_2.f);

    private SourceErrorCodeSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserialization of SourceErrorCode not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        SourceErrorCode code = (SourceErrorCode) value;
        encoder.o(code.value);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
