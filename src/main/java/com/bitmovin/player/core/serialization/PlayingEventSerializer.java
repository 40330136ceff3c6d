/*
 * Converts PlayerEvent.Playing to and from a structure with a single required double element,
 * "time". Deserialize reads elements until decodeElementIndex returns -1 and rejects any index
 * other than 0. It refuses to build the event if time never appeared. Serialize opens the
 * structure, writes time at index 0 through a wrapper around the composite encoder, and closes it.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlayingEventSerializer implements KSerializer {
    public static final PlayingEventSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PlayingEventSerializer serializer = new PlayingEventSerializer();
        INSTANCE = serializer;
        // The descriptor must expose time at index 0, because that is the only index deserialize
        // accepts.
        descriptor = l5.c.p("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1, "time", false);
    }

    private PlayingEventSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder nested = decoder.beginStructure(descriptor2);
        nested.decodeSequentially();
        boolean cursor = true;
        double time_time_backing = 0.0d;
        // Bit 1 records that the time element was read.
        int data_data_backing = 0;
        while (cursor) {
            int index = nested.decodeElementIndex(descriptor2);
            if (index == -1) {
                cursor = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 is not in the descriptor.
                    throw new UnknownFieldException(index);
                }
                // If time appears more than once, the last value read wins, because each read
                // overwrites the local.
                time_time_backing = nested.decodeDoubleElement(descriptor2, 0);
                data_data_backing |= 1;
            }
        }
        nested.endStructure(descriptor2);
        // For example, an empty structure leaves the mask at 0, and 0 & 1 is not 1, so no event is
        // created.
        if (1 != (data_data_backing & 1)) {
            xg.z1_2.q(data_data_backing, 1, descriptor2);
            throw null;
        }
        return new PlayerEvent.Playing(time_time_backing);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.Playing playing = (PlayerEvent.Playing) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playing, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // The structure is opened first and then wrapped, and endStructure is called on the same
        // wrapper afterwards.
        z6.b_2 composite = new z6.b_2(null, encoder.beginStructure(descriptor2));
        composite.y(descriptor2, 0, playing.time);
        composite.endStructure(descriptor2);
    }
}
