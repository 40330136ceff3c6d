// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash;

/** The player's emsg callback (the fork's short name). */
public interface a_2 {}
