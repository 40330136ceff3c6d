/*
 * Writes a PlayerEvent.Muted as a structure with no elements and reads one back as a new Muted
 * event. serialize, deserialize and getDescriptor share the zero-element descriptor created in the
 * static block. deserialize loops over element indices until the decoder signals the end and
 * rejects any element it meets.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MutedSerializer implements KSerializer {
    public static final MutedSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private MutedSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlayerEvent.Muted muted = (PlayerEvent.Muted) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(muted, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Begin and end are still paired, with no elements between them, so that the encoder
        // closes the structure it opened.
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder output = decoder.beginStructure(desc);
        output.decodeSequentially();
        boolean input_done = true;

        while(input_done) {
            // Example: for empty input the first call returns -1 and the loop stops; input with
            // one element yields index 0 and raises UnknownFieldException(0).
            int index = output.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    input_done = false;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure follows the loop so that the decoder finishes consuming the structure
        // before the event is returned.
        output.endStructure(desc);
        return new PlayerEvent.Muted();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        instance = new MutedSerializer();
        // The serial name identifies the structure, and the count of 0 declares that it has no
        // elements.
        descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted", null, 0);
    }
}
