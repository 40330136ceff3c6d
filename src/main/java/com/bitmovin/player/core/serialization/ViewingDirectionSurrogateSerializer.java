/*
 * Encodes and decodes ViewingDirectionSurrogate as three double elements: pitch, roll and yaw at
 * indices 0, 1 and 2. deserialize reads elements in whatever order the decoder reports them,
 * tracks the seen ones in a bitmask, and passes that mask with the values to the surrogate's
 * constructor. serialize always writes all three elements in index order.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import surrogate.ViewingDirectionSurrogate;

public final class ViewingDirectionSurrogateSerializer implements GeneratedSerializer {
    public static final ViewingDirectionSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private ViewingDirectionSurrogateSerializer() {
    }

    static {
        final ViewingDirectionSurrogateSerializer serializer = new ViewingDirectionSurrogateSerializer();
        INSTANCE = serializer;
        // The count 3 must match the addElement calls below, and each element is marked
        // non-optional with false.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("pitch", false);
        pluginGeneratedSerialDescriptor.addElement("roll", false);
        pluginGeneratedSerialDescriptor.addElement("yaw", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result of decodeSequentially is discarded; the loop below always runs and reads
        // elements by the index the decoder reports.
        compositeDecoder.decodeSequentially();
        // Any angle missing from the input stays 0.0 here; whether it was present is recorded only
        // in seenFields.
        double pitch = 0.0;
        double roll = 0.0;
        double yaw = 0.0;
        int seenFields = 0;
        boolean decoding = true;

        while (decoding) {
            final int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    pitch = compositeDecoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 0);
                    // pitch, roll and yaw set bits 1, 2 and 4. For example, input with only pitch
                    // and yaw leaves seenFields at 5.
                    seenFields = seenFields | 1;
                    break;
                case 1:
                    roll = compositeDecoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 1);
                    seenFields = seenFields | 2;
                    break;
                case 2:
                    yaw = compositeDecoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 2);
                    seenFields = seenFields | 4;
                    break;
                default:
                    // Any index outside 0 to 2, other than DONE, ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // No missing-field check happens in this method; the mask goes to the constructor as its
        // first argument.
        return new ViewingDirectionSurrogate(seenFields, pitch, roll, yaw);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value2) {
        final ViewingDirectionSurrogate value = (ViewingDirectionSurrogate) value2;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // No element is skipped: all three angles are written whatever their values.
        compositeEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 0, value.pitch);
        compositeEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 1, value.roll);
        compositeEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 2, value.yaw);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The entries follow the descriptor's element order (pitch, roll, yaw), and the single
        // DoubleSerializer instance is reused for all three.
        final DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // The surrogate has no type parameters.
    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
