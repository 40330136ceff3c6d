// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.analytics;

/** a = the log session id holder (null where the platform has none). */
public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId();
    public final app.player.events.LogSessionIdHolder a = null;
}
