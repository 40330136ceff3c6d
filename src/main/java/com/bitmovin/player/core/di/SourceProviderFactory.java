/*
 * Loader factory that holds two parent components and turns each create() call into a new
 * LoaderComponent built from them.
 */
package com.bitmovin.player.core.di;

import player.core.LoaderComponent;

public final class SourceProviderFactory implements LoaderFactories.Factory {
  public final DefaultPlayerComponent2 defaultPlayerComponent2;
  public final PlayerComponent5 playerComponent5;

  public SourceProviderFactory(DefaultPlayerComponent2 defaultPlayerComponent2, PlayerComponent5 playerComponent5ref) {
    this.defaultPlayerComponent2 = defaultPlayerComponent2;
    this.playerComponent5 = playerComponent5ref;
  }

  @Override
  public final LoaderComponent create() {
    // Nothing is cached: every call builds a separate LoaderComponent from the same two components
    // and the constant 0.
    return new LoaderComponent(
            this.defaultPlayerComponent2,
            this.playerComponent5,
            0);
  }
}
