/*
 * Tracks an integer state passed to h, starting at 1, and emits CastAvailable on the owner's
 * emitter whenever a change moves into or out of state 1.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.event.PlayerEvent;

public final class CastStateListener implements oc.f_2 {
  public final CastPlayback owner;

  public int state;

  public CastStateListener(CastPlayback owner) {
    this.owner = owner;
    this.state = 1;
  }

  @Override
  public void h(int state) {
    // A repeated value returns early, so no event fires and the stored state stays as it is.
    if (state == this.state) {
      return;
    }

    // Emits when leaving or entering state 1
    if (this.state == 1) {
      owner.eventEmitter.emit(new PlayerEvent.CastAvailable());
    } else if (state == 1) {
      owner.eventEmitter.emit(new PlayerEvent.CastAvailable());
    }
    this.state = state;
  }
}
