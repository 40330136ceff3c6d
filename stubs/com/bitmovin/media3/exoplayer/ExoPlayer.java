// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer;

import android.content.Context;
import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Player;

public interface ExoPlayer extends Player {
    /** Fields: a = context, b = renderers factory, e = track selector, f = load control, g = bandwidth meter suppliers, h = analytics collector function, j = audio attributes, k = handle audio focus, l = handle becoming noisy, n = use lazy preparation, r = live speed control, v = built. */
    final class Builder {
        public final Context a;
        public final RenderersFactory b;
        public java.util.function.Supplier e, f, g;
        public Object h;
        public AudioAttributes j = AudioAttributes.DEFAULT;
        public boolean k, l, n = true, v;
        public LivePlaybackSpeedControl r;
        public Builder(Context context, RenderersFactory renderersFactory) { this.a = context; this.b = renderersFactory; }
    }
}
