// Stand-in for the player's fork of androidx.media3's UI (not served): a track selection adapter of the control view
// under the fork's name; only the control view it belongs to (c), read by the merged click class.
package com.bitmovin.media3.ui;

public class i_2 {
    public final PlayerControlView c;

    public i_2(PlayerControlView c) {
        this.c = c;
    }
}
