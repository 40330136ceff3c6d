/*
 * Source-scoped emitter that publishes each SourceEvent to its own listeners and, while the source
 * is attached, also to the player-level emitter e0.
 */
package com.bitmovin.player.core.a0;

import ag.c1;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.playback.PlayerSource;

public final class j_2 extends b_2 implements a_2 {

    /**
     * Must be set before the first W; if null, W throws only after local listeners already got the
     * event.
     */
    public PlayerSource d0;

    public l e0;

    @Override
    public final void W(final Event event) {
        final SourceEvent sourceEvent = (SourceEvent) event;
        c1.u(sourceEvent, "event");
        i0(sourceEvent);
        final Source source = this.d0;
        if (source == null) {
            c1.o0("source");
            throw null;
        }
        // Source events are forwarded to the player's emitter as well
        if (source.isAttached()) {
            final InternalEventEmitter playerEventEmitter = this.e0;
            if (playerEventEmitter == null) {
                c1.o0("playerEventEmitter");
                throw null;
            }
            playerEventEmitter.W(sourceEvent);
        }
    }

    /**
     * Only read by W for attached sources, so an unset e0 throws only then.
     */
    @Override
    public final void d0(final l emitter) {
        this.e0 = emitter;
    }

    protected j_2() {
        super(null);
    }
}
