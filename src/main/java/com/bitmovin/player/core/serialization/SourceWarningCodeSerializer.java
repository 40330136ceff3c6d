/*
 * Writes a SourceWarningCode as a single integer, taken from its value field, under a primitive
 * INT descriptor, so the code appears as a bare number rather than as a structure. Reading is not
 * supported, and deserialize always throws UnsupportedOperationException.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.deficiency.SourceWarningCode;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class SourceWarningCodeSerializer implements KSerializer {

    @NotNull
    public static final SourceWarningCodeSerializer INSTANCE = new SourceWarningCodeSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;
    static {
        // The INT primitive kind matches the single encodeInt call in serialize.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("SourceWarningCode", PrimitiveKind.INT.INSTANCE);
    }

    private SourceWarningCodeSerializer() {
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        throw new UnsupportedOperationException("Deserialization of SourceWarningCode not implemented");
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        // The int field is written unchanged, with no mapping or offset.
        encoder.encodeInt(((SourceWarningCode) value).value);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
