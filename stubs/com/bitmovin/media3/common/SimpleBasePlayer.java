// Stand-in for com.bitmovin.media3.common.SimpleBasePlayer (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

public abstract class SimpleBasePlayer {
    public static interface PositionSupplier {
    }
    public static class State {
    }
}
