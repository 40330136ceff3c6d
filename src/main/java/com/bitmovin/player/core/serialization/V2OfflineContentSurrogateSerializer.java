/*
 * Reads and writes V2OfflineContentSurrogate as a three-element structure: a SourceConfig at index
 * 0, handled by the first of the surrogate's childSerializers, and two strings at indices 1 and 2.
 * The static block builds the shared descriptor with the short element names a, b and c, and
 * registers this serializer as its generator. childSerializers reports the per-element serializers
 * in the same index order. Unlike the other decoders, deserialize does not compare the collected
 * bit mask against a required value; it passes the mask, together with whatever values were read,
 * to the surrogate's constructor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.source.SourceConfig;

import surrogate.V2OfflineContentSurrogate;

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

public final class V2OfflineContentSurrogateSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final V2OfflineContentSurrogateSerializer INSTANCE;

    private V2OfflineContentSurrogateSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order has to match the descriptor indices: the SourceConfig serializer first, then
        // one StringSerializer for each string element.
        return (new KSerializer[]{V2OfflineContentSurrogate.childSerializers[0], StringSerializer.INSTANCE, StringSerializer.INSTANCE});
    }

    public final void c() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // bit mask of the elements read so far
        int mask = 0;
        int looping = 1;
        // Elements missing from the input leave their value null; the only record of their absence
        // is the mask bit that stays clear.
        SourceConfig sourceConfig = null;
        String contentID = null;
        String rootFolder = null;
        PluginGeneratedSerialDescriptor desc = V2OfflineContentSurrogateSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        KSerializer[] serializers = V2OfflineContentSurrogate.childSerializers;
        reader.decodeSequentially();
        // looping serves as an int flag; it drops to 0 only when the end marker -1 arrives.
        while (looping != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    looping = 0;
                    break;
                case 0:
                    sourceConfig = (SourceConfig) reader.decodeSerializableElement(desc, 0, serializers[0], sourceConfig);
                    // Bit values 1, 2 and 4 stand for indices 0, 1 and 2. For example, input with
                    // only contentID and rootFolder yields a mask of 6.
                    mask |= 1;
                    break;
                case 1:
                    contentID = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    rootFolder = reader.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // The mask tells the constructor which of the three values were actually present in the
        // input.
        return new V2OfflineContentSurrogate(mask, sourceConfig, contentID, rootFolder);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        V2OfflineContentSurrogate value = (V2OfflineContentSurrogate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = V2OfflineContentSurrogateSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer sourceConfigSerializer = V2OfflineContentSurrogate.childSerializers[0];
        // Each element is written through a fresh z6.b_2 around the composite encoder. It uses the
        // same indices as reading and, for index 0, the same child serializer.
        new z6.b_2(null, output).E(desc, 0, sourceConfigSerializer, value.sourceConfig);
        new z6.b_2(null, output).F(desc, 1, value.contentID);
        new z6.b_2(null, output).F(desc, 2, value.rootFolder);
        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new V2OfflineContentSurrogateSerializer();
        // INSTANCE is assigned first, so it is non-null when it is passed here as the generator;
        // the names a, b and c are the ones the encoded elements carry.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.V2OfflineContentSurrogate", INSTANCE, 3);
        desc.addElement("a", false);
        desc.addElement("b", false);
        desc.addElement("c", false);
        descriptor = desc;
    }
}
