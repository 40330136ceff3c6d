/*
 * Converts AdSource objects to and from a three-element structure (type, tag, vastLoadTimeout)
 * through kotlinx.serialization's composite decoder and encoder. Both methods address elements by
 * the index order fixed in the static block. Decoding accepts the elements in any order and
 * records each one it sees as a bit. It requires type and tag, and falls back to 8.0 when
 * vastLoadTimeout is absent. Encoding always writes type and tag. It writes the timeout when the
 * value differs from 8.0 or when the check on the encoding wrapper returns true, so a skipped
 * value decodes back to 8.0.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdSourceType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdSourceSerializer implements KSerializer {
    /**
     * The single shared instance; the constructor is private, so callers go through INSTANCE.
     */
    public static final AdSourceSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private AdSourceSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder nested = decoder.beginStructure(descriptor2);
        nested.decodeSequentially();
        boolean cursor = true;
        double vast_load_timeout_vast_load_timeout_backing = 0.0d;
        String tag_tag_backing = null;
        // Bitmask of elements seen so far: 1 for type, 2 for tag, 4 for vastLoadTimeout.
        int data_data_backing = 0;
        AdSourceType type_type_backing = null;
        while (cursor) {
            int index = nested.decodeElementIndex(descriptor2);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            if (index == -1) {
                cursor = false;
            } else if (index == 0) {
                // The previous value is passed in, so a repeated type element is decoded with the
                // earlier result as its old value.
                type_type_backing = (AdSourceType) nested.decodeSerializableElement(descriptor2, 0, AdSourceType.Companion.serializer(), type_type_backing);
                data_data_backing |= 1;
            } else if (index == 1) {
                tag_tag_backing = nested.decodeStringElement(descriptor2, 1);
                data_data_backing |= 2;
            } else {
                if (index != 2) {
                    // Only indices 0 to 2 exist in the descriptor, so any other index is rejected.
                    throw new UnknownFieldException(index);
                }
                vast_load_timeout_vast_load_timeout_backing = nested.decodeDoubleElement(descriptor2, 2);
                data_data_backing |= 4;
            }
        }
        nested.endStructure(descriptor2);
        // Mask 3 covers type and tag. For example, input with only type gives 1 & 3 = 1, which is
        // not 3, so no AdSource is built.
        if (3 != (data_data_backing & 3)) {
            xg.z1_2.q(data_data_backing, 3, descriptor2);
            throw null;
        }
        // If bit 4 is clear the timeout was never read, so 8.0 is used. For example, input with
        // just type and tag gives mask 3 and a timeout of 8.0.
        double vast_load_timeout_vast_load_timeout_backing4 = (data_data_backing & 4) == 0 ? 8.0d : vast_load_timeout_vast_load_timeout_backing;
        return new AdSource(type_type_backing, tag_tag_backing, vast_load_timeout_vast_load_timeout_backing4);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdSource source = (AdSource) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(source, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder nested = encoder.beginStructure(descriptor2);
        KSerializer typeSerializer = AdSourceType.Companion.serializer();
        z6.b_2 composite = new z6.b_2(null, nested);
        composite.E(descriptor2, 0, typeSerializer, source.type);
        composite.F(descriptor2, 1, source.tag);
        boolean hasFields = composite.r(descriptor2);
        double vast_load_timeout_vast_load_timeout_backing = source.vastLoadTimeout;
        // Double.compare returns 0 for an exact 8.0. In that case the element is skipped unless
        // the check above is true, and decoding then restores 8.0.
        if (hasFields || Double.compare(vast_load_timeout_vast_load_timeout_backing, 8.0d) != 0) {
            composite.y(descriptor2, 2, vast_load_timeout_vast_load_timeout_backing);
        }
        composite.endStructure(descriptor2);
    }

    static {
        AdSourceSerializer serializer = new AdSourceSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor = l5.c.p("com.bitmovin.player.api.advertising.AdSource", null, 3, "type", false);
        // Tag and vastLoadTimeout become indices 1 and 2, matching both methods; only
        // vastLoadTimeout is flagged optional, in line with its 8.0 fallback.
        serialDescriptor.addElement("tag", false);
        serialDescriptor.addElement("vastLoadTimeout", true);

        descriptor = serialDescriptor;
    }
}
