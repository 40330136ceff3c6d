// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.decoder.flac;

public final class FlacLibrary { public static boolean isAvailable() { return false; } }
