// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.common;

public final class FlagSet {
    private final android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();
    public boolean contains(int flag) { return flags.get(flag); }
}
