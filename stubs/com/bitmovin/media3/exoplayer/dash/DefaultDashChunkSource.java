// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkExtractor;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import java.util.List;

/** The chunks of one representation set; loads nothing. */
public class DefaultDashChunkSource implements DashChunkSource {
    public final DashManifest manifest;
    public final int periodIndex, trackType;
    public final DataSource dataSource;
    /**
     * Keeps four arguments and ignores the rest, unlike media3, whose constructor builds a chunk
     * extractor and segment index holder for each selected representation.
     */
    public DefaultDashChunkSource(ChunkExtractor.Factory chunkExtractorFactory, LoaderErrorThrower manifestLoaderErrorThrower, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, int[] adaptationSetIndices, ExoTrackSelection trackSelection, int trackType, DataSource dataSource, long elapsedRealtimeOffsetMs, int maxSegmentsPerLoad, boolean enableEventMessageTrack, List closedCaptionFormats, PlayerEmsgHandler.PlayerTrackEmsgHandler playerTrackEmsgHandler, PlayerId playerId, CmcdConfiguration cmcdConfiguration) {
        this.manifest = manifest; this.periodIndex = periodIndex; this.trackType = trackType; this.dataSource = dataSource;
    }
}
