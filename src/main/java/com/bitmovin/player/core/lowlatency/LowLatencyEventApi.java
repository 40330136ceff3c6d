/*
 * LowLatencyApi implementation that only keeps a reference to the event emitter it is given.
 */
package com.bitmovin.player.core.lowlatency;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.core.events.EventEmitter2;

public final class LowLatencyEventApi implements LowLatencyApi {
    public final EventEmitter2 eventEmitter;

    public LowLatencyEventApi(EventEmitter2 eventEmitter) {
        this.eventEmitter = eventEmitter;
    }
}
