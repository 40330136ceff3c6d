// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.smoothstreaming.manifest;

import android.net.Uri;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;
import java.io.InputStream;

/** SmoothStreaming manifests: this stand-in reads no stream elements. */
public final class SsManifestParser implements ParsingLoadable.Parser<SsManifest> {
    @Override public SsManifest parse(Uri uri, InputStream in) throws IOException { return new SsManifest(new SsManifest.StreamElement[0]); }
}
