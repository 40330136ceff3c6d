package com.bitmovin.player.core.state2;

/** The player's playback state as the store holds it (the values its callers name). */
public enum PlayerState2 {
    Initial,
    Paused,
    Play,
    Playing,
    Stalled,
    Finished
}
