// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

/** b = the manifest parser. */
public abstract class SegmentDownloader<M extends FilterableManifest<M>> implements Downloader {
    public final ParsingLoadable.Parser<M> b;
    protected SegmentDownloader(ParsingLoadable.Parser<M> manifestParser) { this.b = manifestParser; }
}
