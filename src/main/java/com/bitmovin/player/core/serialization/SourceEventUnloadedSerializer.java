/*
 * Serializes SourceEvent.Unloaded as an empty structure described by a zero-slot descriptor.
 * Serialize writes only the structure's begin and end. Deserialize reads until the end marker and
 * returns a new Unloaded event. Any element index reported by the decoder aborts decoding with
 * UnknownFieldException, so the input must contain no fields.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.SourceEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SourceEventUnloadedSerializer implements KSerializer {

    @NotNull
    public static final SourceEventUnloadedSerializer INSTANCE = new SourceEventUnloadedSerializer();

    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Unloaded", null, 0);

    private SourceEventUnloadedSerializer() {
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder readerValue = decoder.beginStructure(generatedDescriptor);
        readerValue.decodeSequentially();

        boolean flag = true;

        while (flag) {
            // The only accepted result is -1. Because no element is declared, every other index is
            // unknown.
            int index = readerValue.decodeElementIndex(generatedDescriptor);

            switch (index) {
                case -1:
                    flag = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        readerValue.endStructure(generatedDescriptor);
        return new SourceEvent.Unloaded();
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor payload = descriptor;
        // Opening and closing the structure is enough, because the event carries no data to write.
        CompositeEncoder writer = encoder.beginStructure(payload);

        writer.endStructure(payload);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
