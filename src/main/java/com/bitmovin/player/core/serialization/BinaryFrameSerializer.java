/*
 * Serializes a BinaryFrame by copying its id, type and data into a BinaryFrameSurrogate and
 * handing that to the surrogate's own serializer. Decoding is not supported, and deserialize
 * always ends by throwing. The descriptor is built from the surrogate serializer's descriptor, so
 * it follows the shape that serialize actually writes.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import surrogate.BinaryFrameSurrogate;

public final class BinaryFrameSerializer implements KSerializer {
    public static final BinaryFrameSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private BinaryFrameSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every decode attempt ends here with an exception that carries this message.
        throw l5.c.j(decoder, "decoder", "Deserializing of BinaryFrame not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BinaryFrame frame = (BinaryFrame) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frame, "value");
        // Only id, type and data reach the output, in the layout defined by the surrogate's
        // serializer.
        encoder.encodeSerializableValue(BinaryFrameSurrogate.Companion.serializer(), new BinaryFrameSurrogate(frame.id, frame.getType(), frame.data));
    }

    static {
        BinaryFrameSerializer serializer = new BinaryFrameSerializer();
        INSTANCE = serializer;
        descriptor = new qp.h_2(BinaryFrameSurrogate.Companion.serializer().getDescriptor());
    }
}
