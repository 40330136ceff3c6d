/*
 * Creates a SourceImpl whose id is idPrefix, a hyphen and a random UUID, e.g. the prefix "main"
 * gives "main-" followed by the UUID.
 */
package com.bitmovin.player.core.playback;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.SourceEventEmitter;

import java.util.UUID;

public abstract class SourceFactory {
    public static final SourceImpl create(SourceConfig config) {
        String id = config.idPrefix + "-" + UUID.randomUUID();
        SourceEventEmitter eventEmitter = new SourceEventEmitter(new Handler(Looper.getMainLooper()));
        SourceImpl source = new SourceImpl(id, config, eventEmitter);
        // The emitter has to exist before the source, so its back-reference to the source is set
        // only after construction.
        eventEmitter.source = source;
        return source;
    }
}
