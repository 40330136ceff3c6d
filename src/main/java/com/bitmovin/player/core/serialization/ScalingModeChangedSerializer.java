/*
 * Converts PlayerEvent.ScalingModeChanged to and from a structure of two required ScalingMode
 * elements: from at index 0 and to at index 1. The static block creates the shared descriptor, and
 * both directions rely on the indices it assigns. Each element is read or written with a
 * serializer built by z6.b_2.t from the enum's serial name and ScalingMode.values(). Decoding
 * collects the elements in any order, marks each one in a bit mask, and constructs the event only
 * when both were seen.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.ScalingMode;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScalingModeChangedSerializer implements KSerializer {
    public static final ScalingModeChangedSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        instance = new ScalingModeChangedSerializer();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged", null, 2);
        // from is added first, so it gets index 0. Swapping these two calls would swap the indices
        // that both methods use.
        desc.addElement("from", false);
        desc.addElement("to", false);
        descriptor = desc;
    }

    private ScalingModeChangedSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        reader.decodeSequentially();
        // bit mask of the elements read so far
        int mask = 0;
        boolean input_done = true;
        // Both locals start as null. The mask check, not a null check, is what proves that each
        // one was read.
        ScalingMode to = null;
        ScalingMode from = null;
        while (input_done) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    input_done = false;
                    continue;
                }
                case 0: {
                    // A repeated from element replaces the earlier value, which is passed in as
                    // the previous value.
                    from = (ScalingMode) reader.decodeSerializableElement(
                        desc,
                        0,
                        z6.b_2.t(
                            "com.bitmovin.player.api.ui.ScalingMode",
                            ScalingMode.values()
                        ),
                        from
                    );
                    mask |= 1;
                    continue;
                }
                case 1: {
                    to = (ScalingMode) reader.decodeSerializableElement(
                        desc,
                        1,
                        z6.b_2.t(
                            "com.bitmovin.player.api.ui.ScalingMode",
                            ScalingMode.values()
                        ),
                        to
                    );
                    // Bit value 2 marks index 1; together with bit 1, a complete input sets the
                    // mask to 3.
                    mask |= 2;
                    continue;
                }
                default: {
                    // Any index above 1 is rejected as an element the descriptor does not declare.
                    throw new UnknownFieldException(index);
                }
            }
        }

        reader.endStructure(desc);
        int present = mask & 3;
        int required = 3;
        // Example: input with only to gives a mask of 2, and 2 & 3 = 2 differs from 3, so the
        // missing-field error reports from.
        if (present != required) {
            PluginExceptionsKt.throwMissingFieldException(mask, required, desc);
            // Never reached, because the call above always throws; this line only satisfies Java's
            // flow analysis.
            throw new KotlinNothingValueException();
        } else {
            return new PlayerEvent.ScalingModeChanged(from, to);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PlayerEvent.ScalingModeChanged scalingModeChanged = (PlayerEvent.ScalingModeChanged) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(scalingModeChanged, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each element goes through a new z6.b_2 created around the composite encoder. It uses the
        // same descriptor, index and ScalingMode serializer as decoding, so index 0 here has to
        // stay paired with from.
        new z6.b_2(null, output).E(
            desc,
            0,
            z6.b_2.t(
                "com.bitmovin.player.api.ui.ScalingMode",
                ScalingMode.values()
            ),
            scalingModeChanged.from
        );
        new z6.b_2(null, output).E(
            desc,
            1,
            z6.b_2.t(
                "com.bitmovin.player.api.ui.ScalingMode",
                ScalingMode.values()
            ),
            scalingModeChanged.to
        );
        // The structure is closed only after both elements have been written, first from and then
        // to.
        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
