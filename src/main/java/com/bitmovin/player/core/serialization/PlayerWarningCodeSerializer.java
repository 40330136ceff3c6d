/*
 * Encodes a PlayerWarningCode as its value field through encoder.o, under a descriptor named
 * PlayerWarningCode built with qp.e_2.f. Decoding always throws with a not-implemented message.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;

public final class PlayerWarningCodeSerializer implements pp.c {
    public static final PlayerWarningCodeSerializer INSTANCE = new PlayerWarningCodeSerializer();
    public static final sp.k1_2 descriptor = xg.z1_2.a("PlayerWarningCode", qp.e_2.f);

    private PlayerWarningCodeSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserialization of PlayerWarningCode not implemented");
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerWarningCode playerWarningCode = (PlayerWarningCode) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(playerWarningCode, "value");
        // Only value is written, so nothing else on the code object reaches the output.
        encoder.o(playerWarningCode.value);
    }
}
