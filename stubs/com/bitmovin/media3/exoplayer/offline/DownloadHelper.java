// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import android.os.Handler;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

/** Prepares a source to list what can be downloaded: n = default parameters, i = the preparer, c = its track selector. */
public final class DownloadHelper {
    public static final DefaultTrackSelector.Parameters n = DefaultTrackSelector.Parameters.R0;
    public static final DefaultTrackSelector.Parameters DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT = n;
    public final MediaItem mediaItem;
    public final DefaultTrackSelector.Parameters parameters;
    public MediaPreparer i;
    private final Handler handler = new Handler(android.os.Looper.getMainLooper());
    public final DefaultTrackSelector c = new DefaultTrackSelector(null);
    /** b = the media source (null: progressive, no periods), j = the track groups of each period, c() = assert prepared with media. */
    public Object b;
    public com.bitmovin.media3.exoplayer.source.TrackGroupArray[] j = new com.bitmovin.media3.exoplayer.source.TrackGroupArray[0];
    public void c() {}
    public DownloadHelper(MediaItem mediaItem, DefaultTrackSelector.Parameters parameters) { this.mediaItem = mediaItem; this.parameters = parameters; }
    public DownloadHelper(MediaItem mediaItem, com.bitmovin.media3.exoplayer.source.MediaSource mediaSource, DefaultTrackSelector.Parameters parameters, com.bitmovin.media3.exoplayer.RendererCapabilities[] rendererCapabilities) { this(mediaItem, parameters); this.b = mediaSource; }
    /** forMediaItem */
    public static DownloadHelper d(MediaItem mediaItem, DefaultTrackSelector.Parameters parameters, Object renderersFactory, Object dataSourceFactory) { return new DownloadHelper(mediaItem, parameters); }
    /** As the library: onPrepared goes to the handler of the looper that made the helper (after the maker's own work). */
    public void prepare(Callback callback) { handler.post(() -> callback.onPrepared(this)); }
    /** The media engine stand-in prepares no media: no periods, no track groups. */
    public int getPeriodCount() { return 0; }
    public com.bitmovin.media3.exoplayer.source.TrackGroupArray getTrackGroups(int periodIndex) { return com.bitmovin.media3.exoplayer.source.TrackGroupArray.EMPTY; }
    public interface Callback {
        void onPrepared(DownloadHelper helper);
        void onPrepareError(DownloadHelper helper, java.io.IOException e);
    }
    /** g0 = released, d0 = the media source's handler (message 3 releases the source). */
    public static final class MediaPreparer {
        public boolean g0;
        public Handler d0;
    }
}
