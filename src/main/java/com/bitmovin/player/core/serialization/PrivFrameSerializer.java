/*
 * Writes PrivFrame values by copying owner, id, type and private data into a PrivFrameSurrogate
 * and encoding that with the surrogate's serializer, so the encoded form is the surrogate's. The
 * descriptor wraps the surrogate serializer's descriptor in qp.h_2. Decoding is not supported and
 * always throws UnsupportedOperationException.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.PrivFrame;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

import surrogate.PrivFrameSurrogate;

public final class PrivFrameSerializer implements KSerializer {

    @NotNull
    public static final PrivFrameSerializer INSTANCE = new PrivFrameSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    static {
        // The surrogate serializer is obtained through PrivFrameSurrogate.Companion, the same path
        // serialize uses.
        descriptor = new qp.h_2(PrivFrameSurrogate.Companion.serializer().getDescriptor());
    }

    private PrivFrameSerializer() {
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        throw new UnsupportedOperationException("Deserializing PrivFrame not implemented");
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PrivFrame frame = (PrivFrame) value;
        // The constructor receives the values in the order owner, id, type and private data.
        PrivFrameSurrogate surrogate = new PrivFrameSurrogate(frame.getOwner(), frame.getId(), frame.getType(), frame.getPrivateData());
        // Delegating to the surrogate serializer means any change to PrivFrameSurrogateSerializer
        // also changes how PrivFrame is written.
        encoder.encodeSerializableValue(PrivFrameSurrogate.Companion.serializer(), surrogate);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
