/*
 * Encodes a PlayerEvent.CueEnter by flattening its cue into a CueEventSurrogate: start and end
 * time, text, html, image, and VTT properties produced by CueMapper. The surrogate is then written
 * with the surrogate's own serializer. Decoding is not supported, and deserialize always throws.
 * The descriptor combines the name "PlayerEvent.CueEnter" with the surrogate serializer's
 * descriptor.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import surrogate.CueEventSurrogate;

public final class CueEnterEventSerializer implements KSerializer {
    public static final CueEnterEventSerializer INSTANCE;
    public static final qp.h_2 descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private CueEnterEventSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Every decode attempt ends here with an exception carrying this message.
        throw l5.c.j(decoder, "decoder", "Deserializing PlayerEvent.CueEnter not implemented");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlayerEvent.CueEnter enter = (PlayerEvent.CueEnter) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(enter, "value");
        // Every value comes from enter.cue, and the VTT properties are derived from the same cue
        // by CueMapper.
        encoder.encodeSerializableValue(CueEventSurrogate.Companion.serializer(), new CueEventSurrogate(enter.cue.startTime, enter.cue.endTime, enter.cue.text, enter.cue.html, enter.cue.image, CueMapper.toVttProperties(enter.cue)));
    }

    static {
        CueEnterEventSerializer serializer = new CueEnterEventSerializer();
        INSTANCE = serializer;
        // The descriptor is created after INSTANCE and reuses the surrogate serializer's
        // descriptor.
        descriptor = xg.z1_2.b("PlayerEvent.CueEnter", new qp.h_2(CueEventSurrogate.Companion.serializer().getDescriptor()));
    }
}
