/*
 * Writes an OfflineWarningCode as nothing but its value field, passed to encoder.o. Its descriptor
 * is named "OfflineWarningCode" and is built from qp.e_2.f. Reading is not implemented, so a
 * always throws through l5.c.j and a written code cannot be read back.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;

public final class OfflineWarningCodeSerializer implements pp.c {
    public static final OfflineWarningCodeSerializer INSTANCE = new OfflineWarningCodeSerializer();
    public static final sp.k1_2 DESCRIPTOR = xg.z1_2.a("OfflineWarningCode", qp.e_2.f);

    private OfflineWarningCodeSerializer() {
    }

    @Override
    public Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserialization of OfflineWarningCode not implemented");
    }

    @Override
    public void b(rp.d encoder, Object o) {
        OfflineWarningCode value = (OfflineWarningCode) o;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(value, "value");
        encoder.o(value.value);
    }

    @Override
    public qp.g_2 e() {
        return DESCRIPTOR;
    }
}
