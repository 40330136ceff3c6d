package com.bitmovin.player.core.api;

import com.bitmovin.player.core.ima.AdBreakStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The video ad player handed to IMA: wraps the player the ads play in and keeps the listeners that follow it. Written
 * for this build from its callers (only the members the built code calls).
 */
public final class PlayerProxy {
    public final Object player;
    /** Listeners of the ad player's state; those following the current ad break are told when it has finished. */
    public List<Object> stateListeners = new ArrayList<>();

    public PlayerProxy(Object player) {
        this.player = player;
    }

    /** The ad break has finished: its listeners no longer have a current break. */
    public final void onAdBreakFinished() {
        for (Object listener : new ArrayList<>(stateListeners)) {
            if (listener instanceof AdBreakStateListener) {
                ((AdBreakStateListener) listener).setCurrentAdBreak(null);
            }
        }
    }
}
