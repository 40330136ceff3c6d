/*
 * Builds one PlayerComponent5 per playlist config, each tied to the same DefaultPlayerComponent2
 * given at construction.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;

public final class PlaylistFactory2 implements PlaylistComponent.Factory {
  public final DefaultPlayerComponent2 defaultPlayerComponent2;

  public PlaylistFactory2(DefaultPlayerComponent2 defaultPlayerComponent2) {
    this.defaultPlayerComponent2 = defaultPlayerComponent2;
  }

  @Override
  public final PlaylistComponent create(PlaylistConfig playlistConfig) {
    // A new component is created on every call, and the config is not null-checked here.
    return new PlayerComponent5(this.defaultPlayerComponent2, playlistConfig);
  }
}
