/*
 * Writes EventMessage by copying schemeIdUri, value, durationMs, id, messageData and the getType()
 * result into an EventMessageSurrogate and passing it to the surrogate's serializer. Reading is
 * not supported and always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.emsg.EventMessage;

import com.bitmovin.player.core.serialization.SourceTypeMap;

import surrogate.EventMessageSurrogate;

public final class EventMessageSerializer implements pp.c {
    public static final EventMessageSerializer INSTANCE = new EventMessageSerializer();
    public static final qp.g_2 descriptor;

    static {
        // The descriptor is built from the surrogate serializer's descriptor, so both describe the
        // same elements.
        descriptor = new qp.h_2(EventMessageSurrogate.Companion.serializer().getDescriptor());
    }

    private EventMessageSerializer() {
    }

    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing EventMessage not implemented");
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        EventMessage message = (EventMessage) value;
        ag.c1.u(encoder, "encoder");
        ag.c1.u(message, "value");
        encoder.n(EventMessageSurrogate.Companion.serializer(), new EventMessageSurrogate(message.schemeIdUri, message.value, message.durationMs, message.id, message.messageData, message.getType()));
    }
}
