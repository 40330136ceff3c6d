/*
 * Writes a PlayerErrorCode as just its value field, under a descriptor named PlayerErrorCode built
 * with qp.e_2.f, so the code appears as a single value rather than a structure. Reading it back
 * throws with a fixed message.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;

public final class PlayerErrorCodeSerializer implements pp.c {
    public static final PlayerErrorCodeSerializer INSTANCE = new PlayerErrorCodeSerializer();

    public static final sp.k1_2 descriptor = xg.z1_2.a("PlayerErrorCode", qp.e_2.f);

    private PlayerErrorCodeSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserialization of PlayerErrorCode not implemented");
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerErrorCode code = (PlayerErrorCode) value;
        encoder.o(code.value);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
