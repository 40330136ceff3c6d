/*
 * Writes AdvertisingConfig by copying its schedule and imaUiElements into an
 * AdvertisingConfigSurrogate and handing that to the surrogate's serializer, so the written shape
 * is the surrogate's. Reading is not supported and always throws with a message.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdvertisingConfig;

import com.bitmovin.player.core.serialization.SourceTypeMap;

import surrogate.AdvertisingConfigSurrogate;
import surrogate.ScheduleSurrogate;

public final class AdvertisingConfigSerializer implements pp.c {
    public static final AdvertisingConfigSerializer INSTANCE = new AdvertisingConfigSerializer();
    public static final qp.g_2 descriptor;

    static {
        // The descriptor is built from the surrogate serializer's descriptor, so it follows any
        // change to the surrogate's elements.
        descriptor = new qp.h_2(AdvertisingConfigSurrogate.Companion.serializer().getDescriptor());
    }

    private AdvertisingConfigSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing AdvertisingConfig not implemented");
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        AdvertisingConfig config = (AdvertisingConfig) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(config, "value");
        // The schedule is wrapped in a ScheduleSurrogate before the surrogate is built;
        // imaUiElements is passed as it is.
        encoder.n(AdvertisingConfigSurrogate.Companion.serializer(), new AdvertisingConfigSurrogate(new ScheduleSurrogate(config.schedule), config.imaUiElements));
    }
}
