/*
 * Creates a player.core.PlayerComponent on each call from the two parent components fixed at
 * construction plus the per-call prefix, event emitter and live config.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.core.events.SourceAwareEventEmitter;
import java.util.Objects;
import player.core.PlayerComponent;

public final class LiveSourceFactory3 implements SourceGraph.Factory {
  public final DefaultPlayerComponent2 defaultPlayerComponent;
  public final PlayerComponent5 playlistComponent2;

  public LiveSourceFactory3(
      DefaultPlayerComponent2 defaultPlayerComponent,
      PlayerComponent5 playlistComponent2)
  {
    this.defaultPlayerComponent = defaultPlayerComponent;
    this.playlistComponent2 = playlistComponent2;
  }

  @Override
  public final PlayerComponent create(String livePrefix, SourceAwareEventEmitter eventBus, SourceLiveConfig liveConfig) {
    // Only the prefix and emitter are checked: a null for either throws NullPointerException
    // before any component is built, while a null liveConfig is passed through unchanged.
    Objects.requireNonNull(livePrefix);
    Objects.requireNonNull(eventBus);
    return new PlayerComponent(
        this.defaultPlayerComponent,
        this.playlistComponent2,
        livePrefix,
        eventBus,
        liveConfig,
        0);
  }
}
