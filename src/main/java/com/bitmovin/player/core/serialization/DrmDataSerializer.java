/*
 * Serializes DrmData as a two-element structure: the raw data bytes at index 0 and the
 * DrmData.Type enum at index 1. Both directions share the descriptor built once in the static
 * block, and their element indices follow the addElement order. The enum goes through a simple
 * enum serializer that is created from DrmData.Type.values() on every read and write. Decoding
 * requires both elements, which it tracks in a bit mask.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.drm.DrmData;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class DrmDataSerializer implements KSerializer {

    @NotNull
    public static final DrmDataSerializer INSTANCE = new DrmDataSerializer();

    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        // There are two non-optional elements, and the slot count must match the number of
        // addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.drm.DrmData", null, 2);
        generatedDescriptor.addElement("data", false);
        generatedDescriptor.addElement("type", false);

        descriptor = generatedDescriptor;
    }

    private DrmDataSerializer() {
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder readerValue = decoder.beginStructure(generatedDescriptor);
        readerValue.decodeSequentially();

        byte[] byteArray = null;
        DrmData.Type type = null;
        // Bit 1 marks data and bit 2 marks type.
        int bitField = 0;

        boolean flag = true;

        while (flag) {
            int index = readerValue.decodeElementIndex(generatedDescriptor);

            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    byteArray = (byte[]) readerValue.decodeSerializableElement(generatedDescriptor, 0, ByteArraySerializer.INSTANCE, byteArray);
                    bitField |= 1;
                    break;
                case 1:
                    // A fresh enum serializer is built for each read. The serial name given here
                    // must match the one used in serialize for encoded values to decode back.
                    type = (DrmData.Type) readerValue.decodeSerializableElement(generatedDescriptor, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.drm.DrmData.Type",
                            DrmData.Type.values()), type);
                    bitField |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        readerValue.endStructure(generatedDescriptor);
        // Example: a record carrying only type sets bitField to 2, and 2 & 3 ≠ 3, so a
        // missing-field exception is raised for data.
        if (3 != (bitField & 3)) {
            PluginExceptionsKt.throwMissingFieldException(bitField, 3, generatedDescriptor);
            // This is never reached, because the call above always throws.
            throw null;
        }

        return new DrmData(byteArray, type);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor payload = descriptor;
        CompositeEncoder writer = encoder.beginStructure(payload);

        // Neither element is written as nullable, so both data and type are expected to be
        // non-null.
        writer.encodeSerializableElement(payload, 0, ByteArraySerializer.INSTANCE, ((DrmData) value).getData());
        writer.encodeSerializableElement(payload, 1, EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.drm.DrmData.Type",
                DrmData.Type.values()), ((DrmData) value).getType());
        writer.endStructure(payload);
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
