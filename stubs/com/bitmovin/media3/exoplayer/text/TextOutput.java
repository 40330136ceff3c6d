// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.text;

import com.bitmovin.media3.common.text.CueGroup;

public interface TextOutput { default void onCues(CueGroup cueGroup) {} }
