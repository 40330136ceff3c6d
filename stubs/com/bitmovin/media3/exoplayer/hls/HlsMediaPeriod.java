// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import android.net.Uri;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.LoadingInfo;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.SampleStream;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The HLS period: its track groups come from the multivariant playlist through one sample stream wrapper per group (variants, audio, subtitles). */
public class HlsMediaPeriod implements MediaPeriod {
    public final HlsExtractorFactory extractorFactory;
    public final HlsPlaylistTracker playlistTracker;
    public final HlsDataSourceFactory dataSourceFactory;
    public final TransferListener mediaTransferListener;
    public final CmcdConfiguration cmcdConfiguration;
    public final DrmSessionManager drmSessionManager;
    public final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final Allocator allocator;
    public final PlayerId playerId;
    public final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    public final boolean allowChunklessPreparation, useSessionKeys;
    public final int metadataType;
    public final TimestampAdjusterProvider timestampAdjusterProvider = new TimestampAdjusterProvider();
    public final long timestampAdjusterInitializationTimeoutMs;
    public final HlsSampleStreamWrapper.Callback sampleStreamWrapperCallback = new HlsSampleStreamWrapper.Callback() {};
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;

    public HlsMediaPeriod(HlsExtractorFactory extractorFactory, HlsPlaylistTracker playlistTracker, HlsDataSourceFactory dataSourceFactory, TransferListener mediaTransferListener, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher eventDispatcher, Allocator allocator, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, boolean allowChunklessPreparation, int metadataType, boolean useSessionKeys, PlayerId playerId, long timestampAdjusterOffsetUs) {
        this.extractorFactory = extractorFactory; this.playlistTracker = playlistTracker; this.dataSourceFactory = dataSourceFactory; this.mediaTransferListener = mediaTransferListener;
        this.cmcdConfiguration = cmcdConfiguration; this.drmSessionManager = drmSessionManager; this.drmEventDispatcher = drmEventDispatcher; this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher; this.allocator = allocator; this.playerId = playerId;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory; this.allowChunklessPreparation = allowChunklessPreparation; this.useSessionKeys = useSessionKeys; this.metadataType = metadataType; this.timestampAdjusterInitializationTimeoutMs = timestampAdjusterOffsetUs;
    }
    /** The fork's hook (CustomHlsMediaPeriod overrides it); the stand-in, which loads no chunks, lists its tracks from the playlists whatever it answers. */
    public boolean i() { return true; }
    public HlsSampleStreamWrapper buildSampleStreamWrapper(String uid, int trackType, Uri[] playlistUrls, Format[] playlistFormats, Format muxedAudioFormat, List<Format> muxedCaptionFormats, Map<String, DrmInitData> overridingDrmInitData, long positionUs) {
        HlsChunkSource chunkSource = new HlsChunkSource(extractorFactory, playlistTracker, playlistUrls, playlistFormats, dataSourceFactory, mediaTransferListener, timestampAdjusterProvider, timestampAdjusterInitializationTimeoutMs, muxedCaptionFormats, playerId, cmcdConfiguration);
        return new HlsSampleStreamWrapper(uid, trackType, sampleStreamWrapperCallback, chunkSource, overridingDrmInitData, allocator, positionUs, muxedAudioFormat, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher);
    }
    private Callback callback;
    /**
     * This stub prepares synchronously from the tracker's multivariant playlist and calls
     * onPrepared before returning, with no track groups when that playlist is null. Media3's
     * HlsMediaPeriod starts its sample stream wrappers loading and reports onPrepared only after
     * every wrapper has prepared.
     */
    @Override public void r(Callback callback, long positionUs) {
        this.callback = callback;
        HlsMultivariantPlaylist m = playlistTracker.getMultivariantPlaylist();
        List<TrackGroup> groups = new ArrayList<>();
        if (m != null) {
            addGroup(groups, "main", C.TRACK_TYPE_DEFAULT, m.variantUrls.toArray(new Uri[0]), m.variantFormats, positionUs);
            addGroup(groups, "audio", C.TRACK_TYPE_AUDIO, new Uri[m.audioFormats.size()], m.audioFormats, positionUs);
            addGroup(groups, "subtitle", C.TRACK_TYPE_TEXT, new Uri[m.subtitleFormats.size()], m.subtitleFormats, positionUs);
        }
        trackGroups = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
        callback.onPrepared(this);
    }
    private void addGroup(List<TrackGroup> groups, String uid, int type, Uri[] urls, List<Format> formats, long positionUs) {
        if (formats.isEmpty()) return;
        groups.add(buildSampleStreamWrapper(uid, type, urls, formats.toArray(new Format[0]), null, Collections.<Format>emptyList(), Collections.<String, DrmInitData>emptyMap(), positionUs).getTrackGroup());
    }
    @Override public TrackGroupArray s() { return trackGroups; }
    /**
     * The selections are ignored and no sample stream is created; the position comes back
     * unchanged. In media3, selectTracks hands each selection to a wrapper, which fills in its
     * sample streams.
     */
    @Override public long m(ExoTrackSelection[] selections, boolean[] mayRetain, SampleStream[] streams, boolean[] reset, long positionUs) { return positionUs; }
    @Override public long g(long positionUs) { return positionUs; }
    @Override public long j() { return C.TIME_UNSET; }
    @Override public void l() {}
    @Override public long d(long positionUs, SeekParameters seekParameters) { return positionUs; }
    @Override public long e() { return C.TIME_UNSET; }
    @Override public void v(long positionUs, boolean toKeyframe) {}
    /**
     * This and the next method report the end of the source at once, since nothing is ever loaded
     * or buffered here; media3 takes these positions from its loaders.
     */
    @Override public long a() { return C.TIME_END_OF_SOURCE; }
    @Override public long t() { return C.TIME_END_OF_SOURCE; }
    /** continueLoading: nothing is loaded here; the period asks to go on loading, as it does after each chunk. */
    @Override public boolean q(LoadingInfo info) { if (callback != null) callback.c(this); return false; }
    @Override public boolean h() { return false; }
    @Override public void x(long positionUs) {}
}
