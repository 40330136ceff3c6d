/*
 * Maps CafSourceOptions to a structure of two required booleans and back: withCredentials at index
 * 0 and manifestWithCredentials at index 1. Both directions and getDescriptor share the descriptor
 * built in the static block, and the order of its elements fixes those indices. Decoding accepts
 * the two elements in any order, notes each one in a bit mask, and builds the options only once
 * both bits are set.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;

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

public final class CafSourceOptionsSerializer implements KSerializer {
    public static final CafSourceOptionsSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    private CafSourceOptionsSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        reader.decodeSequentially();
        boolean input_done = true;
        // bit mask of the elements read so far
        int mask = 0;
        // These false values only seed the locals; the mask check below rejects any input that
        // leaves either flag unread, so a default is never returned.
        boolean withCredentials = false;
        boolean manifestWithCredentials = false;
        while (input_done) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1: {
                    input_done = false;
                    continue;
                }
                case 0: {
                    withCredentials = reader.decodeBooleanElement(desc, 0);
                    mask |= 1;
                    continue;
                }
                case 1: {
                    manifestWithCredentials = reader.decodeBooleanElement(desc, 1);
                    // Bit value 2 stands for index 1, so bit n of the mask always corresponds to
                    // element index n.
                    mask |= 2;
                    continue;
                }
                default: {
                    // Any index above 1 means the input carries an element that this descriptor
                    // does not declare.
                    throw new UnknownFieldException(index);
                }
            }
        }

        reader.endStructure(desc);
        int present = mask & 3;
        int required = 3;
        // Example: input holding only manifestWithCredentials gives a mask of 2, and 2 & 3 = 2
        // differs from 3, so the error reports withCredentials as missing.
        if (present != required) {
            PluginExceptionsKt.throwMissingFieldException(mask, required, desc);
            // Unreachable, because the call above always throws; Java cannot tell that the call
            // never returns.
            throw new KotlinNothingValueException();
        } else {
            return new CafSourceOptions(withCredentials, manifestWithCredentials);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CafSourceOptions options = (CafSourceOptions) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(options, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written in index order, the same order the descriptor declares them.
        output.encodeBooleanElement(desc, 0, options.withCredentials);
        output.encodeBooleanElement(desc, 1, options.manifestWithCredentials);
        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        instance = new CafSourceOptionsSerializer();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bitmovin.player.casting.data.caf.CafSourceOptions", null, 2);
        // The order of these addElement calls gives the indices 0 and 1 that both methods rely on;
        // false marks each element as required.
        desc.addElement("withCredentials", false);
        desc.addElement("manifestWithCredentials", false);
        descriptor = desc;
    }
}
