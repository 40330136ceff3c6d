// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import android.net.Uri;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import java.util.List;

/** The playlists and formats of one rendition group; loads no chunks. */
public class HlsChunkSource {
    public final Uri[] playlistUrls;
    public final Format[] playlistFormats;
    public final HlsDataSourceFactory dataSourceFactory;
    public HlsChunkSource(HlsExtractorFactory extractorFactory, HlsPlaylistTracker playlistTracker, Uri[] playlistUrls, Format[] playlistFormats, HlsDataSourceFactory dataSourceFactory, TransferListener mediaTransferListener, TimestampAdjusterProvider timestampAdjusterProvider, long timestampAdjusterInitializationTimeoutMs, List<Format> muxedCaptionFormats, PlayerId playerId, CmcdConfiguration cmcdConfiguration) {
        this.playlistUrls = playlistUrls; this.playlistFormats = playlistFormats; this.dataSourceFactory = dataSourceFactory;
    }
}
