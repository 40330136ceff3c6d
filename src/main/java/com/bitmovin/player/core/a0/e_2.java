/*
 * W casts each event to OfflineEvent, throwing ClassCastException for other types, and passes it
 * to i0.
 */
package com.bitmovin.player.core.a0;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.OfflineEvent;

public class e_2 extends b_2 implements k_2 {

    @Override
    public final void W(final Event input) {
        final OfflineEvent event = (OfflineEvent) input;
        i0(event);
    }

    protected e_2() {
        super(null);
    }
}
