package com.bitmovin.player.core.state2;

/** The player's playback state as the store holds it (the values its callers name), in the order the store's
 * reducer (DefaultStore, UpdatePlayback) reads their ordinals: Stalled from Play or Playing, Playing from Play or Stalled. */
public enum PlayerState2 {
    Initial,
    Paused,
    Play,
    Stalled,
    Playing,
    Finished
}
