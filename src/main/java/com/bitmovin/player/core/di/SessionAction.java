/*
 * Declares the nested LiveSourceFactory contract, which builds a PlayerComponent for one live
 * source from an id, an event emitter and a live config.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;
import player.core.PlayerComponent;

public interface SessionAction
{
    interface LiveSourceFactory
    {
        PlayerComponent createLiveSource(final String id, final SourceAwareEventEmitter eventEmitter, final SourceLiveConfig liveConfig);
    }
}
