// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSpec;

public abstract class Chunk {
    public final DataSpec dataSpec;
    public final int type;
    public final Format trackFormat;
    protected Chunk(DataSpec dataSpec, int type, Format trackFormat) { this.dataSpec = dataSpec; this.type = type; this.trackFormat = trackFormat; }
}
