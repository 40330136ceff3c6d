/*
 * Media3 player listener whose t0 override emits a RenderFirstFrame event through the
 * DefaultPlaybackController's emitter, keeping no state of its own.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.media3.common.Player;
import com.bitmovin.player.api.event.PlayerEvent;

public final class PlayerRenderListener implements Player.Listener {
    public final DefaultPlaybackController player;

    public PlayerRenderListener(DefaultPlaybackController player) {
        this.player = player;
    }

    @Override
    public void t0() {
        this.player.eventEmitter.emit(new PlayerEvent.RenderFirstFrame());
    }
}
