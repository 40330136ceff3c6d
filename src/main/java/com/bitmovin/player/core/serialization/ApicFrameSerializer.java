/*
 * Encodes an ID3 ApicFrame by copying its fields into an ApicFrameSurrogate and handing that to
 * the surrogate's serializer; decoding is not offered and always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.metadata.id3.ApicFrame;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import surrogate.ApicFrameSurrogate;


public final class ApicFrameSerializer implements KSerializer {
    public static final ApicFrameSerializer INSTANCE = new ApicFrameSerializer();
    /**
     * Built by passing the surrogate serializer's descriptor to qp.h_2, so this descriptor derives
     * from ApicFrameSurrogate's rather than being declared here.
     */
    public static final SerialDescriptor descriptor = new qp.h_2(ApicFrameSurrogate.Companion.serializer().getDescriptor());

    private ApicFrameSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws whatever l5.c.j returns for this decoder and message; no input is read.
        throw l5.c.j(decoder, "decoder", "Deserializing ApicFrame not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApicFrame apicFrame = (ApicFrame) obj;
        String mimeType = apicFrame.mimeType;
        String description = apicFrame.description;
        // Arguments follow the surrogate's element order: mimeType, description, pictureType,
        // pictureData, id, then the frame's getType().
        encoder.encodeSerializableValue(ApicFrameSurrogate.Companion.serializer(), new ApicFrameSurrogate(mimeType, description, apicFrame.pictureType, apicFrame.pictureData, apicFrame.id, apicFrame.getType()));
    }
}
