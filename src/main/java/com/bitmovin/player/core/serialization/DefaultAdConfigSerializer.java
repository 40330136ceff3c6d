/*
 * Serializes DefaultAdConfig by copying its replaceContentDuration into an AdConfigSurrogate and
 * handing that object to the surrogate's own serializer, so the encoded shape is the surrogate's.
 * Deserialization is not supported: it checks for null and then throws IllegalStateException for
 * every input.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ad.DefaultAdConfig;

import surrogate.AdConfigSurrogate;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DefaultAdConfigSerializer implements KSerializer {
    public static final DefaultAdConfigSerializer instance;
    public static final SerialDescriptor descriptor;

    private DefaultAdConfigSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        throw new IllegalStateException("Deserializing DefaultAdConfig is not implemented");
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DefaultAdConfig value = (DefaultAdConfig) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only replaceContentDuration is carried over into the surrogate, so no other
        // DefaultAdConfig state appears in the output.
        encoder.encodeSerializableValue(
            AdConfigSurrogate.Companion.serializer(),
            new AdConfigSurrogate(value.replaceContentDuration));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        instance = new DefaultAdConfigSerializer();
        // The descriptor is built from the surrogate serializer's descriptor, which keeps
        // getDescriptor tied to the shape that serialize actually writes.
        descriptor = new qp.h_2(AdConfigSurrogate.Companion.serializer().getDescriptor());
    }
}
