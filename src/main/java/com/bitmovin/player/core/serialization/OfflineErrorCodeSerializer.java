package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


/**
 * Writes an OfflineErrorCode as its int value. Decoding is not supported.
 */
public final class OfflineErrorCodeSerializer implements KSerializer {
    public static final OfflineErrorCodeSerializer INSTANCE = new OfflineErrorCodeSerializer();
    /**
     * Primitive INT kind, so formats treat the code as a bare number rather than an object.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("OfflineErrorCode", PrimitiveKind.INT.INSTANCE);

    private OfflineErrorCodeSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Always throws.
        throw l5.c.j(decoder, "decoder", "Deserialization of OfflineErrorCode not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OfflineErrorCode code = (OfflineErrorCode) obj;
        // Only the value is written; nothing else on the code is kept.
        encoder.encodeInt(code.value);
    }
}
