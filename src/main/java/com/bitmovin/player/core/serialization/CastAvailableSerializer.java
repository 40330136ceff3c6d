/*
 * Writes PlayerEvent.CastAvailable as an empty structure and reads one back as a fresh instance.
 * The object passed to serialize is never inspected, so every CastAvailable produces the same
 * output.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CastAvailableSerializer implements KSerializer {
    public static final CastAvailableSerializer INSTANCE = new CastAvailableSerializer();
    /**
     * Declares zero elements and passes null as the generated serializer.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastAvailable", null, 0);

    private CastAvailableSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Its result is discarded; reading always goes through the decodeElementIndex loop.
        composite.decodeSequentially();
        boolean reading = true;
        while (reading) {
            // Only -1 stops the loop cleanly; an input that yields any element index, such as 0,
            // fails with UnknownFieldException before endStructure is reached.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new PlayerEvent.CastAvailable();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Opens and immediately closes the structure, writing no elements.
        encoder.beginStructure(desc).endStructure(desc);
    }
}
