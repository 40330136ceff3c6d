// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.text;

import android.os.Looper;
import com.bitmovin.media3.exoplayer.BaseRenderer;

public final class TextRenderer extends BaseRenderer {
    public final TextOutput output;
    public final SubtitleDecoderFactory decoderFactory;
    public TextRenderer(TextOutput output, Looper outputLooper, SubtitleDecoderFactory decoderFactory) { super(com.bitmovin.media3.common.C.TRACK_TYPE_TEXT); this.output = output; this.decoderFactory = decoderFactory; }
    @Override public int a(com.bitmovin.media3.common.Format format) { return decoderFactory != null && decoderFactory.supportsFormat(format) ? 4 : super.a(format); }
}
