// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash;

/** a = newPlayerTrackEmsgHandler. */
public final class PlayerEmsgHandler {
    public PlayerTrackEmsgHandler a() { return new PlayerTrackEmsgHandler(); }
    public final class PlayerTrackEmsgHandler {}
}
