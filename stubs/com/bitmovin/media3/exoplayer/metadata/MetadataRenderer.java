// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.metadata;

import android.os.Looper;
import com.bitmovin.media3.exoplayer.BaseRenderer;

public final class MetadataRenderer extends BaseRenderer {
    public final MetadataOutput output;
    public final MetadataDecoderFactory decoderFactory;
    public MetadataRenderer(MetadataOutput output, Looper outputLooper, MetadataDecoderFactory decoderFactory) { super(com.bitmovin.media3.common.C.TRACK_TYPE_METADATA); this.output = output; this.decoderFactory = decoderFactory; }
    @Override public int a(com.bitmovin.media3.common.Format format) { return decoderFactory.supportsFormat(format) ? 4 : 0; }
}
