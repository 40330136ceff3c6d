// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;
import com.bitmovin.media3.common.Format;
import java.util.List;

/** The variants (with their formats) and renditions of a multivariant playlist. */
public final class HlsMultivariantPlaylist {
    public final String baseUri;
    public final List<Uri> variantUrls;
    public final List<Format> variantFormats, audioFormats, subtitleFormats;
    public HlsMultivariantPlaylist(String baseUri, List<Uri> variantUrls, List<Format> variantFormats, List<Format> audioFormats, List<Format> subtitleFormats) {
        this.baseUri = baseUri; this.variantUrls = variantUrls; this.variantFormats = variantFormats; this.audioFormats = audioFormats; this.subtitleFormats = subtitleFormats;
    }
}
