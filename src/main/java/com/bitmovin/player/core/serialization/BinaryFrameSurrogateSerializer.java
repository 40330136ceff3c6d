/*
 * Serializes BinaryFrameSurrogate as a three-element structure: data bytes, an id string and a
 * type string, at indices 0, 1 and 2. It implements GeneratedSerializer, so it also reports
 * per-element serializers through childSerializers, and their order must match the descriptor's
 * elements. Decoding collects the elements along with a seen-bit mask and passes both to the
 * surrogate constructor. Encoding writes the surrogate's three public fields in index order.
 */
package com.bitmovin.player.core.serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

import surrogate.BinaryFrameSurrogate;

public final class BinaryFrameSurrogateSerializer implements GeneratedSerializer {

    @NotNull
    public static final BinaryFrameSurrogateSerializer INSTANCE = new BinaryFrameSurrogateSerializer();

    /**
     * INSTANCE is passed as the descriptor's owner. Static initializers run top to bottom, so this
     * field must stay below INSTANCE to receive a non-null value.
     */
    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.BinaryFrameSurrogate", INSTANCE, 3);

    static {
        // The elements are added only after the descriptor exists, and their order fixes the
        // indices used in deserialize, serialize and childSerializers.
        descriptor.addElement("data", false);
        descriptor.addElement("id", false);
        descriptor.addElement("type", false);
    }

    private BinaryFrameSurrogateSerializer() {
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder readerValue = decoder.beginStructure(generatedDescriptor);
        readerValue.decodeSequentially();

        byte[] data = null;
        String id = null;
        String type = null;
        // Bit 1 marks data, bit 2 marks id and bit 4 marks type, so a complete record gives 7.
        int bitField = 0;

        boolean flag = true;

        while (flag) {
            int index = readerValue.decodeElementIndex(generatedDescriptor);

            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    // The byte array is read through ByteArraySerializer, while the two strings
                    // use the decoder's primitive string reads and cannot be null.
                    data = (byte[]) readerValue.decodeSerializableElement(generatedDescriptor, 0, ByteArraySerializer.INSTANCE, data);
                    bitField |= 1;
                    break;
                case 1:
                    id = readerValue.decodeStringElement(generatedDescriptor, 1);
                    bitField |= 2;
                    break;
                case 2:
                    type = readerValue.decodeStringElement(generatedDescriptor, 2);
                    bitField |= 4;
                    break;
                // Any index other than -1, 0, 1 or 2 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        readerValue.endStructure(generatedDescriptor);
        // The surrogate's constructor checks the seen-fields mask itself
        return new BinaryFrameSurrogate(bitField, data, id, type);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor payload = descriptor;
        CompositeEncoder writer = encoder.beginStructure(payload);

        BinaryFrameSurrogateCompanion companion = BinaryFrameSurrogate.Companion;
        BinaryFrameSurrogate surrogate = (BinaryFrameSurrogate) value;
        // Elements are written in descriptor order, and none is written as nullable, so each of
        // the three fields is expected to be non-null.
        writer.encodeSerializableElement(payload, 0, ByteArraySerializer.INSTANCE, surrogate.data);
        writer.encodeStringElement(payload, 1, surrogate.id);
        writer.encodeStringElement(payload, 2, surrogate.type);
        writer.endStructure(payload);
    }

    @Override
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        // The surrogate has no type parameters, so this array is empty.
        return new KSerializer[0];
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        // There is one serializer per element index: index 0 is the byte array and indices 1 and 2
        // are strings. Reordering this array without also reordering the descriptor would mismatch
        // the two.
        return new KSerializer[]{ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
