/*
 * Overrides how the DASH media period builds the sample stream for one selected track group. It
 * gathers the formats of the group's optional companion groups, asks the chunk source factory held
 * in y for a chunk source, wraps that source in a ChunkStream together with the period's shared
 * fields, and records the stream with its emsg handler in l0. The same trackGroupInfo.b value goes
 * to both the chunk source and the ChunkStream, so a PlayerDashChunkSourceFactory picks its HTTP
 * request type from it.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.DashChunkSource;
import com.bitmovin.media3.exoplayer.dash.DashMediaPeriod;
import com.bitmovin.media3.exoplayer.dash.PlayerEmsgHandler;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.source.chunk.ChunkSampleStream;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.LoaderErrorThrower;
import com.bitmovin.player.core.chunk.ChunkStream;

import java.util.ArrayList;

public class PlayerDashMediaPeriod extends DashMediaPeriod {
    protected PlayerDashMediaPeriod(int id, DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex, DashChunkSource.Factory chunkSourceFactory, final TransferListener transferListener, CmcdConfiguration cmcdConfiguration, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, long elapsedRealtimeOffsetMs, LoaderErrorThrower manifestLoaderErrorThrower, Allocator allocator, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, com.bitmovin.media3.exoplayer.dash.a_2 playerEmsgCallback, PlayerId playerId) {
        super(id, manifest, baseUrlExclusionList, periodIndex, chunkSourceFactory, transferListener, cmcdConfiguration, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, elapsedRealtimeOffsetMs, manifestLoaderErrorThrower, allocator, compositeSequenceableLoaderFactory, playerEmsgCallback, playerId);
    }

    @Override
    public final ChunkSampleStream n(TrackGroupInfo trackGroupInfo, ExoTrackSelection trackSelection, long positionUs) {
        // Builds the sample stream with the player's own ChunkStream

        int embeddedTrackCount =
                (trackGroupInfo.f != -1) ? 1 : 0;
        int primaryGroup =
                (trackGroupInfo.g != -1) ? 1 : 0;
        // The companion arrays hold 1 slot if f is set (not -1), plus the format count x of g's
        // group if g is set; for example, f set and a g group of 2 formats gives 3 slots.
        int eventStreamGroupCount = embeddedTrackCount;
        TrackGroup primaryTrackGroup = null;
        TrackGroup embeddedTrackGroup = null;
        if (embeddedTrackCount != 0) {
            // The group for index f contributes only element 0 of its Y array.
            primaryTrackGroup = h0.a(trackGroupInfo.f);
        }
        if (primaryGroup != 0) {
            embeddedTrackGroup = h0.a(trackGroupInfo.g);
            eventStreamGroupCount += embeddedTrackGroup.x;
        }
        Format[] eventStreamFormats = new Format[eventStreamGroupCount];
        int[] eventStreamGroupIndices = new int[eventStreamGroupCount];
        int trackGroupCount = 0;
        // Slot order is fixed: f's format comes first with tag 5, then each of g's formats with
        // tag 3; in the 3-slot example the tags are [5, 3, 3].
        if (embeddedTrackCount != 0) {
            eventStreamFormats[0] = primaryTrackGroup.Y[0];
            eventStreamGroupIndices[0] = 5;
            trackGroupCount = 1;
        }
        // Only g's formats go into this list, which the chunk source receives as its
        // closed-caption formats.
        ArrayList<Format> embeddedTrackFormatList = new ArrayList<>();
        if (primaryGroup != 0) {
            for (int i = 0; i < embeddedTrackGroup.x; i++) {
                Format format = embeddedTrackGroup.Y[i];
                eventStreamFormats[trackGroupCount] = format;
                eventStreamGroupIndices[trackGroupCount++] = 3;
                embeddedTrackFormatList.add(format);
            }
        }

        // A handler exists only when t0.d is true and f is set; every other stream gets null,
        // which is still stored in l0 below.
        PlayerEmsgHandler.PlayerTrackEmsgHandler playerTrackEmsgHandler =
                (t0.d && embeddedTrackCount != 0) ? k0.a() : null;
        // Argument order matches PlayerDashChunkSourceFactory.d: e0 fills the elapsed-realtime
        // offset, the event-message track is enabled exactly when f is set, and X, o0 and Y fill
        // the transfer listener, player id and CMCD slots.
        DashChunkSource chunkSource =
                y.d(
                        f0,
                        t0,
                        d0,
                        u0,
                        trackGroupInfo.a,
                        trackSelection,
                        trackGroupInfo.b,
                        e0,
                        embeddedTrackCount != 0,
                        embeddedTrackFormatList,
                        playerTrackEmsgHandler,
                        X,
                        o0,
                        Y);

        // trackGroupInfo.b is passed again here as the stream's primary type, followed by the tags
        // and formats built above in the same slot order.
        ChunkStream stream =
                new ChunkStream(
                        trackGroupInfo.b,
                        eventStreamGroupIndices,
                        eventStreamFormats,
                        chunkSource,
                        this,
                        g0,
                        positionUs,
                        Z,
                        n0,
                        c0,
                        m0);
        // The map write happens under the period's own lock, so it is ordered with any other code
        // that synchronizes on this period.
        synchronized (this) {
            l0.put(stream, playerTrackEmsgHandler);
        }
        return stream;
    }
}
