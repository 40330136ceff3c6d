/*
 * Converts LowLatencySynchronizationConfig to and from three elements: playbackRateThreshold
 * (double, default 1.0), seekThreshold (double, default 4.0) and playbackRate (float, required).
 * Deserialize tracks the elements it sees in a bitmask, rejects input that lacks playbackRate, and
 * substitutes the defaults for any missing threshold. Serialize omits a threshold equal to its
 * default unless the encoder asks for defaults, and it writes playbackRate every time. Both
 * methods depend on the index order fixed in the static block.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LowLatencySynchronizationConfigSerializer implements KSerializer {
    public static final LowLatencySynchronizationConfigSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private LowLatencySynchronizationConfigSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder nested = decoder.beginStructure(descriptor2);
        nested.decodeSequentially();
        float data_playbackRate_backing = 0.0f;
        boolean cursor = true;
        double threshold_playbackRateThreshold_backing2 = 0.0d;
        // Bitmask of elements seen: 1 for playbackRateThreshold, 2 for seekThreshold, 4 for
        // playbackRate.
        int data_data_backing = 0;
        double t_seekThreshold_backing2 = 0.0d;
        while (cursor) {
            int index = nested.decodeElementIndex(descriptor2);
            if (index == -1) {
                cursor = false;
            } else if (index == 0) {
                threshold_playbackRateThreshold_backing2 = nested.decodeDoubleElement(descriptor2, 0);
                data_data_backing |= 1;
            } else if (index == 1) {
                t_seekThreshold_backing2 = nested.decodeDoubleElement(descriptor2, 1);
                data_data_backing |= 2;
            } else {
                if (index != 2) {
                    // Only indices 0 to 2 exist in the descriptor.
                    throw new UnknownFieldException(index);
                }
                data_playbackRate_backing = nested.decodeFloatElement(descriptor2, 2);
                data_data_backing |= 4;
            }
        }
        nested.endStructure(descriptor2);
        // Only bit 4 is required. For example, input holding just playbackRateThreshold gives mask
        // 1, and 1 & 4 = 0, so no config is built.
        if (4 != (data_data_backing & 4)) {
            xg.z1_2.q(data_data_backing, 4, descriptor2);
            throw null;
        }

        // A missing element falls back to its default. For example, mask 4 alone yields a
        // playbackRateThreshold of 1.0 and a seekThreshold of 4.0.
        double threshold_playbackRateThreshold_backing3 = (data_data_backing & 1) == 0 ? 1.0d : threshold_playbackRateThreshold_backing2;

        double t_seekThreshold_backing3 = (data_data_backing & 2) == 0 ? 4.0d : t_seekThreshold_backing2;

        // playbackRate needs no fallback, because the check above guarantees it was read.
        float data_playbackRate_backing2 = data_playbackRate_backing;

        return new LowLatencySynchronizationConfig(threshold_playbackRateThreshold_backing3, t_seekThreshold_backing3, data_playbackRate_backing2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LowLatencySynchronizationConfig config = (LowLatencySynchronizationConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);

        // Double.compare gives 0 for exactly 1.0, so that value is left out unless defaults are
        // requested, while 1.5 is written. Decoding restores the omitted 1.0.
        if (composite.shouldEncodeElementDefault(descriptor2, 0) || Double.compare(config.playbackRateThreshold, 1.0d) != 0) {
            new z6.b_2(null, composite).y(descriptor2, 0, config.playbackRateThreshold);
        }

        // The same rule applies with 4.0 as the seekThreshold default.
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || Double.compare(config.seekThreshold, 4.0d) != 0) {
            new z6.b_2(null, composite).y(descriptor2, 1, config.seekThreshold);
        }

        // playbackRate is required on decode, so it is written unconditionally.
        new z6.b_2(null, composite).A(descriptor2, 2, config.playbackRate);

        composite.endStructure(descriptor2);
    }

    static {

        LowLatencySynchronizationConfigSerializer serializer = new LowLatencySynchronizationConfigSerializer();
        INSTANCE = serializer;

        // The descriptor must keep the order playbackRateThreshold, seekThreshold, playbackRate,
        // matching indices 0 to 2 in both methods.
        PluginGeneratedSerialDescriptor serialDescriptor = l5.c.p("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3, "playbackRateThreshold", true);
        serialDescriptor.addElement("seekThreshold", true);
        // Only playbackRate is added with the optional flag false, matching the required-bit check
        // in deserialize.
        serialDescriptor.addElement("playbackRate", false);

        descriptor = serialDescriptor;
    }
}
