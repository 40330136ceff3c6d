// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.decoder;

import java.util.ArrayDeque;

/** Fields the subclass buffers use: b = lock, c = queued input, f = available output buffers, h = their count. */
public abstract class SimpleDecoder {
    public final Object b = new Object();
    public final ArrayDeque<Object> c = new ArrayDeque<>();
    public final Object[] f = new Object[16];
    public int h;
}
