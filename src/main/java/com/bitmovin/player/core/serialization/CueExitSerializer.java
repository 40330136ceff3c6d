/*
 * Encodes a CueExit event by copying its cue into a CueEventSurrogate and handing that to the
 * surrogate's own serializer, so the output has the surrogate's structure. Decoding always throws.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

import surrogate.CueEventSurrogate;

/**
 * Serializer for [PlayerEvent.CueExit]. The cue of the event is converted to a
 * [CueEventSurrogate] which is then encoded with its serializer.
 *
 * The serializer only supports encoding. Deserialization is not implemented.
 */
public final class CueExitSerializer implements pp.c {
    
    public static final CueExitSerializer INSTANCE;
    public static final qp.h_2 descriptor;

    static {
        CueExitSerializer instance = new CueExitSerializer();
        INSTANCE = instance;
        // Wraps the surrogate serializer's descriptor under the name "PlayerEvent.CueExit", so
        // changes to the fields of CueEventSurrogate carry over here.
        descriptor = xg.z1_2.b("PlayerEvent.CueExit", new qp.h_2(CueEventSurrogate.Companion.serializer().getDescriptor()));
    }

    private CueExitSerializer() {
        super();
    }
    
    @Override
    public final Object a(rp.c decoder) {
        throw l5.c.j(
            decoder,
            "decoder",
            "Deserializing PlayerEvent.CueExit not implemented"
        );
    }

    @Override
    public final void b(rp.d encoder, Object value) {
        PlayerEvent.CueExit cueExit = (PlayerEvent.CueExit)value;
        Cue cue = cueExit.cue;
        // Start and end times, text, html and image come straight from the cue; the VTT properties
        // are derived from the same cue by CueMapper.toVttProperties.
        CueEventSurrogate cueEvent = new CueEventSurrogate(
            cue.startTime,
            cue.endTime,
            cue.text,
            cue.html,
            cue.image,
            CueMapper.toVttProperties(
                cueExit.cue
            )
        );
        encoder.n(CueEventSurrogate.Companion.serializer(), cueEvent);
    }

    @Override
    public final qp.g_2 e() {
        return descriptor;
    }
}
