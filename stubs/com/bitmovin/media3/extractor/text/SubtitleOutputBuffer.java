// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

/** n = release (hands the buffer back to its decoder). */
public abstract class SubtitleOutputBuffer {
    public long timeUs;
    public abstract void n();
    /** clear */
    public void m() { timeUs = 0; }
}
