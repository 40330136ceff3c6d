/*
 * Reads and writes a CommentFrameSurrogate as five string elements: language, description, text,
 * id and type. Deserialize collects the elements in any order and sets one bit per element it
 * sees. It then passes that bitmask, with the values, to the surrogate's constructor, and no
 * required-field check happens in this class. Serialize writes all five elements in index order.
 * childSerializers reports one string serializer per element, in the same order as the descriptor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import surrogate.CommentFrameSurrogate;

public final class CommentFrameSurrogateSerializer implements GeneratedSerializer {
    public static final CommentFrameSurrogateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private CommentFrameSurrogateSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder nested = decoder.beginStructure(descriptor2);
        nested.decodeSequentially();
        String language = null;
        String description = null;
        String text = null;
        String id = null;
        String type = null;
        boolean cursor_x = true;
        // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4. For example, input with only language and
        // text gives 1 | 4 = 5.
        int data_data_backing = 0;
        while (cursor_x) {
            int index = nested.decodeElementIndex(descriptor2);
            if (index == -1) {
                cursor_x = false;
            } else if (index == 0) {
                language = nested.decodeStringElement(descriptor2, 0);
                data_data_backing |= 1;
            } else if (index == 1) {
                description = nested.decodeStringElement(descriptor2, 1);
                data_data_backing |= 2;
            } else if (index == 2) {
                text = nested.decodeStringElement(descriptor2, 2);
                data_data_backing |= 4;
            } else if (index == 3) {
                id = nested.decodeStringElement(descriptor2, 3);
                data_data_backing |= 8;
            } else {
                if (index != 4) {
                    // The descriptor has exactly five elements, so an index above 4 is rejected.
                    throw new UnknownFieldException(index);
                }
                type = nested.decodeStringElement(descriptor2, 4);
                data_data_backing |= 16;
            }
        }
        nested.endStructure(descriptor2);
        // Elements that were never read stay null, and the mask tells the constructor which ones
        // were read.
        return new CommentFrameSurrogate(data_data_backing, language, description, text, id, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentFrameSurrogate frame = (CommentFrameSurrogate) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(frame, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        z6.b_2 elementEncoder = new z6.b_2(null, composite);
        // The elements are written in the same order as the descriptor, 0 to 4.
        elementEncoder.F(descriptor2, 0, frame.language);
        elementEncoder.F(descriptor2, 1, frame.description);
        elementEncoder.F(descriptor2, 2, frame.text);
        elementEncoder.F(descriptor2, 3, frame.id);
        elementEncoder.F(descriptor2, 4, frame.type);
        composite.endStructure(descriptor2);
    }

    public final void c() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single StringSerializer instance serves all five elements.
        StringSerializer f = StringSerializer.INSTANCE;
        return new KSerializer[]{f, f, f, f, f};
    }

    static {
        CommentFrameSurrogateSerializer serializer = new CommentFrameSurrogateSerializer();
        INSTANCE = serializer;

        // The serializer is passed to the descriptor, which is why INSTANCE must be created first.
        // The descriptor can then reach childSerializers for its element descriptors.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.CommentFrameSurrogate", serializer, 5);
        // All five elements are added with the optional flag false.
        serialDescriptor.addElement("language", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);

        descriptor = serialDescriptor;
    }
}
