package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.scte.ScteMessage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.ScteMessageSurrogate;


/**
 * Writes a ScteMessage through ScteMessageSurrogate. Decoding always throws.
 */
public final class ScteMessageSerializer implements KSerializer {
    public static final ScteMessageSerializer INSTANCE = new ScteMessageSerializer();
    /**
     * Taken from the surrogate serializer, so it matches what serialize writes.
     */
    public static final SerialDescriptor descriptor = new qp.h_2(ScteMessageSurrogate.Companion.serializer().getDescriptor());

    private ScteMessageSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw l5.c.j(decoder, "decoder", "Deserializing ScteMessageSurrogate not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScteMessage scteMessage = (ScteMessage) obj;
        // key, value and type are passed in the surrogate's argument order.
        encoder.encodeSerializableValue(ScteMessageSurrogate.Companion.serializer(), new ScteMessageSurrogate(scteMessage.key, scteMessage.value, scteMessage.type));
    }
}
