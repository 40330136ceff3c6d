// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;
import java.util.HashMap;

/** Loads playlists through the data source factory (type 4 = manifest) on the calling thread. */
public final class DefaultHlsPlaylistTracker implements HlsPlaylistTracker {
    public final HlsDataSourceFactory dataSourceFactory;
    public final HlsPlaylistParserFactory parserFactory;
    public final HashMap<Uri, MediaPlaylistBundle> playlistBundles = new HashMap<>();
    private HlsMultivariantPlaylist multivariant;
    /**
     * The load error policy is dropped, so failed loads are never retried; media3 asks it for
     * retry delays.
     */
    public DefaultHlsPlaylistTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy policy, HlsPlaylistParserFactory parserFactory) { this.dataSourceFactory = dataSourceFactory; this.parserFactory = parserFactory; }

    private Object load(Uri uri) throws IOException {
        // Loads block the calling thread; media3 runs them on a Loader thread.
        ParsingLoadable<Object> l = new ParsingLoadable<>(4, dataSourceFactory.createDataSource(4), new DataSpec(uri), parserFactory.createPlaylistParser());
        l.load();
        return l.f;
    }
    @Override public void start(Uri uri, PrimaryPlaylistListener listener) {
        try {
            Object first = load(uri);
            HlsMediaPlaylist media;
            if (first instanceof HlsMultivariantPlaylist) {
                multivariant = (HlsMultivariantPlaylist) first;
                Uri primary = multivariant.variantUrls.isEmpty() ? uri : multivariant.variantUrls.get(0);
                media = (HlsMediaPlaylist) load(primary);
                MediaPlaylistBundle b = new MediaPlaylistBundle(primary); b.playlist = media; playlistBundles.put(primary, b);
            } else {
                media = (HlsMediaPlaylist) first;
                multivariant = new HlsMultivariantPlaylist(uri.toString(), java.util.Collections.singletonList(uri), java.util.Collections.<com.bitmovin.media3.common.Format>emptyList(), java.util.Collections.<com.bitmovin.media3.common.Format>emptyList(), java.util.Collections.<com.bitmovin.media3.common.Format>emptyList());
            }
            // The primary playlist is loaded once and no live refresh is scheduled, unlike media3.
            listener.onPrimaryPlaylistRefreshed(media);
        } catch (IOException | RuntimeException e) {
            listener.onError(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }
    @Override public void stop() { playlistBundles.clear(); }
    @Override public HlsMultivariantPlaylist getMultivariantPlaylist() { return multivariant; }

    /** A media playlist and its refreshes: f0 = a refresh is waiting to load; d = load the playlist from a URL now. */
    public final class MediaPlaylistBundle {
        public final Uri url;
        public HlsMediaPlaylist playlist;
        public boolean f0;
        MediaPlaylistBundle(Uri url) { this.url = url; }
        public void d(Uri u) {
            try {
                playlist = (HlsMediaPlaylist) load(u);
            } catch (IOException | RuntimeException e) {
                // A failed refresh keeps the playlist last loaded.
            }
        }
    }
}
