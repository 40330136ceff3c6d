// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import java.util.List;

/** c = getNextEventTimeIndex, f = getCues, h = getEventTime, j = getEventTimeCount. */
public interface Subtitle {
    int c(long timeUs);
    List f(long timeUs);
    long h(int index);
    int j();
}
