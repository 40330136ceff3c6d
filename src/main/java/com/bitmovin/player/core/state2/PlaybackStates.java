package com.bitmovin.player.core.state2;

import ag.c1;

import app.util2.j_2;

/**
 * Extension to get information about the playback state.
 */
public abstract class PlaybackStates {
    /**
     * Determines whether this state represents an active playback.
     * Active states are: Play, Playing, Stalled.
     */
    public static final boolean isActive( final PlayerState2 playerState) {
        c1.u(playerState, "<this>");
        // Only Play, Playing and Stalled count as active; every other state returns false.
        return j_2.H(new PlayerState2[] { PlayerState2.Play, PlayerState2.Playing, PlayerState2.Stalled }).contains(playerState);
    }
}
