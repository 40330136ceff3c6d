/*
 * Serializes PrivFrameSurrogate, the form PrivFrameSerializer writes, as four elements in index
 * order: an owner string, privateData bytes, an id string and a type string. As a
 * GeneratedSerializer it also lists per-element serializers in childSerializers, in the same
 * order. Decoding gathers the elements along with a seen-bit mask and passes both to the surrogate
 * constructor. Encoding writes the surrogate's four public fields in index order.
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

import surrogate.PrivFrameSurrogate;

public final class PrivFrameSurrogateSerializer implements GeneratedSerializer {

    @NotNull
    public static final PrivFrameSurrogateSerializer INSTANCE = new PrivFrameSurrogateSerializer();

    /**
     * INSTANCE is passed as the owner, so this field must stay declared after INSTANCE to receive
     * a non-null reference.
     */
    @NotNull
    public static final PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.PrivFrameSurrogate", INSTANCE, 4);

    static {
        // All four elements are required, and the order of these calls fixes indices 0 to 3.
        descriptor.addElement("owner", false);
        descriptor.addElement("privateData", false);
        descriptor.addElement("id", false);
        descriptor.addElement("type", false);
    }

    private PrivFrameSurrogateSerializer() {
    }

    @Override
    @NotNull
    public final Object deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder readerValue = decoder.beginStructure(generatedDescriptor);
        readerValue.decodeSequentially();

        String owner = null;
        byte[] privateData = null;
        String id = null;
        String type = null;
        // Bit 1 marks owner, bit 2 marks privateData, bit 4 marks id and bit 8 marks type, so a
        // complete record gives 15. Missing type with everything else present gives 7.
        int bitField = 0;

        boolean flag = true;

        while (flag) {
            int index = readerValue.decodeElementIndex(generatedDescriptor);

            switch (index) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    owner = readerValue.decodeStringElement(generatedDescriptor, 0);
                    bitField |= 1;
                    break;
                case 1:
                    // The bytes go through ByteArraySerializer with the current value passed as
                    // the previous value, while the three strings use primitive string reads and
                    // cannot be null.
                    privateData = (byte[]) readerValue.decodeSerializableElement(generatedDescriptor, 1, ByteArraySerializer.INSTANCE, privateData);
                    bitField |= 2;
                    break;
                case 2:
                    id = readerValue.decodeStringElement(generatedDescriptor, 2);
                    bitField |= 4;
                    break;
                case 3:
                    type = readerValue.decodeStringElement(generatedDescriptor, 3);
                    bitField |= 8;
                    break;
                // Any index other than -1 or 0 to 3 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        readerValue.endStructure(generatedDescriptor);
        // The surrogate's constructor checks the seen-fields mask itself
        return new PrivFrameSurrogate(bitField, owner, privateData, id, type);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor payload = descriptor;
        CompositeEncoder writer = encoder.beginStructure(payload);

        PrivFrameSurrogate surrogate = (PrivFrameSurrogate) value;
        // The write order follows the descriptor indices, not the argument order used when
        // PrivFrameSerializer builds the surrogate.
        writer.encodeStringElement(payload, 0, surrogate.owner);
        writer.encodeSerializableElement(payload, 1, ByteArraySerializer.INSTANCE, surrogate.privateData);
        writer.encodeStringElement(payload, 2, surrogate.id);
        writer.encodeStringElement(payload, 3, surrogate.type);
        writer.endStructure(payload);
    }

    @Override
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so this returns an empty array.
        return new KSerializer[0];
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        // Index 1 is the byte array and the other three indices are strings. Changing this order
        // without changing the descriptor would misalign elements and serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
