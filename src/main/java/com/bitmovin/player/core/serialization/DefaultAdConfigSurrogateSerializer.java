/*
 * Reads and writes AdConfigSurrogate as a single nullable double element named
 * replaceContentDuration. deserialize records in a one-bit mask whether the element appeared and
 * passes it, with the value, to the surrogate constructor. serialize always writes the element,
 * null included.
 */
package com.bitmovin.player.core.serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import surrogate.AdConfigSurrogate;

public final class DefaultAdConfigSurrogateSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block, so the descriptor receives a non-null generated
     * serializer.
     */
    public static final DefaultAdConfigSurrogateSerializer INSTANCE = new DefaultAdConfigSurrogateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name differs from the AdConfigSurrogate class this serializer builds; its one
        // element is declared with isOptional false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultAdConfigSurrogate", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("replaceContentDuration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private DefaultAdConfigSurrogateSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // This serializer has no type parameters.
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry wraps DoubleSerializer with getNullable, matching index 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        // Holds the decoded Double; stays null when the element is absent.
        Object obj = null;
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                obj = composite.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, obj);
                // The mask tells absence from explicit null: an empty structure yields
                // AdConfigSurrogate(0, null), while replaceContentDuration given as null yields
                // AdConfigSurrogate(1, null).
                i |= 1;
            } else {
                // Any index other than 0 fails with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new AdConfigSurrogate(i, (Double) obj);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdConfigSurrogate value = (AdConfigSurrogate) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        DefaultAdConfigSurrogateCompanion companion = AdConfigSurrogate.Companion;
        // Written through the nullable serializer, so a null duration is still encoded as an
        // element.
        composite.encodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, value.replaceContentDuration);
        composite.endStructure(desc);
    }
}
