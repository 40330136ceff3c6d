// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

import android.net.Uri;
import com.bitmovin.media3.exoplayer.hls.HlsDataSourceFactory;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public interface HlsPlaylistTracker {
    /** Loads the playlist at the URL (and the first variant's media playlist) and tells the listener. */
    void start(Uri initialPlaylistUri, PrimaryPlaylistListener listener);
    void stop();
    HlsMultivariantPlaylist getMultivariantPlaylist();
    interface PrimaryPlaylistListener { void onPrimaryPlaylistRefreshed(HlsMediaPlaylist mediaPlaylist); void onError(java.io.IOException e); }
    interface Factory { HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory); }
}
