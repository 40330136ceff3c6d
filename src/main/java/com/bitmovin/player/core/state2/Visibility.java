package com.bitmovin.player.core.state2;

/** Who caused a playhead transition: the app through the public API, or the player itself. */
public enum Visibility {
    Public,
    Internal
}
