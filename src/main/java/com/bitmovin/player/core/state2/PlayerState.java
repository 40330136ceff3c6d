package com.bitmovin.player.core.state2;

/** The player's playback state (the values its callers name). */
public enum PlayerState {
    Initial,
    Play,
    Playing,
    Stalled,
    Finished
}
