/*
 * Specializes media3's DASH media source in four places: the factory wires in a clock provider and
 * an optional exclusion list, each loaded manifest is rebuilt to carry a marker UTC timing
 * element, that marker is resolved from the clock provider instead of the superclass logic, and
 * timelines are wrapped so r() can compute its position differently. Data flows from g0, which
 * injects the marker, to j0, which stores the provider's offset in K0, to g, which passes K0 to
 * each new PlayerDashMediaPeriod. prepare() is always called on the provider before its offset is
 * read.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.dash.BaseUrlExclusionList;
import com.bitmovin.media3.exoplayer.dash.DashChunkSource;
import com.bitmovin.media3.exoplayer.dash.DashMediaSource;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifestParser;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.dash.manifest.UtcTimingElement;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.offline.FilteringManifestParser;
import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;
import com.bitmovin.media3.exoplayer.upstream.CmcdConfiguration;
import com.bitmovin.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.media3.exoplayer.upstream.Loader;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.player.core.errors.ThrowableUtils;
import com.bitmovin.player.core.http.CopyingParsingLoadable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.bitmovin.media3.common.C;

/**
 * Extension of ExoPlayer's {@link DashMediaSource}. Provides additional extension points for the
 * interaction with manifests (ability to inject custom values), as well as with the clock (time offset).
 */
public class PlayerDashMediaSource extends DashMediaSource {

    public static final class PlayerDashMediaSourceFactory extends Factory {

        /**
         * Passed to the media source as useUtcInjection, which later becomes the timeline's
         * useDefaultWindow flag; false switches on the custom r() logic.
         */
        public boolean liveEnabled = true;
        /**
         * Handed to the media source in the minLoadableRetryCount position, so this value ends up
         * in e0.
         */
        public int timeoutMs = 5000;
        /**
         * Copied onto each new media source; null leaves manifest handling and UTC resolution to
         * the superclass.
         */
        public ClockProvider clockProvider;
        /**
         * When non-null, replaces the media source's m0, which each created period receives as its
         * base URL exclusion list.
         */
        public BaseUrlExclusionList baseUrlExclusions = null;

        public PlayerDashMediaSourceFactory(
                PlayerDashChunkSource.PlayerDashChunkSourceFactory chunkSourceFactory,
                DataSource.Factory manifestDataSourceFactory
        ) {
            super(chunkSourceFactory, manifestDataSourceFactory);
        }

        @Override
        public DashMediaSource d(MediaItem mediaItem) {
            MediaItem.LocalConfiguration localConfiguration = mediaItem.y;
            // Throws NullPointerException when the media item has no y configuration, before
            // anything is built.
            localConfiguration.getClass();

            // A parser set on the factory in i wins; otherwise a fresh DashManifestParser is used.
            ParsingLoadable.Parser<? extends DashManifest> manifestParser = i == null
                    ? new DashManifestParser()
                    : i;
            List<StreamKey> streamKeys = localConfiguration.Z;
            // Stream keys wrap the parser in a FilteringManifestParser; an empty list leaves it
            // unwrapped.
            if (!streamKeys.isEmpty()) {
                manifestParser = new FilteringManifestParser<>(manifestParser, streamKeys);
            }

            CmcdConfiguration.Factory cmcdFactory = c;
            CmcdConfiguration cmcdConfiguration = cmcdFactory == null ? null : cmcdFactory.a();

            PlayerDashMediaSource mediaSource = new PlayerDashMediaSource(
                    mediaItem,
                    b,
                    manifestParser,
                    a,
                    e,
                    cmcdConfiguration,
                    d.b(mediaItem),
                    f,
                    g,
                    timeoutMs,
                    liveEnabled,
                    h
            );
            // Assigned after construction, so the constructor itself never sees the provider.
            mediaSource.clockProvider = clockProvider;
            BaseUrlExclusionList exclusionList = baseUrlExclusions;
            if (exclusionList != null) {
                mediaSource.m0 = exclusionList;
            }
            return mediaSource;
        }
    }

    /**
     * Read only in b0, where it becomes useDefaultWindow: true keeps the superclass position in
     * r(), false enables the custom computation.
     */
    public final boolean useUtcInjection;
    /**
     * Optional; g0 and j0 fall back to plain superclass behavior while it is null.
     */
    public ClockProvider clockProvider;

    public PlayerDashMediaSource(
            MediaItem mediaItem,
            DataSource.Factory dataSourceFactory,
            ParsingLoadable.Parser<? extends DashManifest> parser,
            DashChunkSource.Factory factory,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory,
            CmcdConfiguration cmcdConfiguration,
            DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            long fallbackTargetLiveOffsetMs,
            int minLoadableRetryCount,
            boolean useUtcInjection,
            long livePresentationDelayMs
    ) {
        super(
                mediaItem,
                dataSourceFactory,
                parser,
                factory,
                compositeSequenceableLoaderFactory,
                cmcdConfiguration,
                drmSessionManager,
                loadErrorHandlingPolicy,
                fallbackTargetLiveOffsetMs,
                livePresentationDelayMs
        );
        this.useUtcInjection = useUtcInjection;
        // e0 receives minLoadableRetryCount after the superclass constructor has run.
        this.e0 = minLoadableRetryCount;
    }

    @Override
    public final MediaPeriod g(MediaSource.MediaPeriodId id, Allocator allocator, long startPositionUs) {
        // id.a must be an Integer or the cast throws; subtracting N0 gives the period index, and
        // adding N0 back restores the id, for example id.a 7 with N0 5 gives index 2 and id 7.
        int periodIndex = (Integer) id.a - this.N0;
        MediaSourceEventListener.EventDispatcher periodEventDispatcher =
                W(id);
        DrmSessionEventListener.EventDispatcher drmEventDispatcher =
                V(id);
        int periodId = N0 + periodIndex;
        // K0 is passed as the elapsed-realtime offset, so a value set by j0 reaches periods
        // created afterwards; m0 may be the exclusion list set by the factory.
        PlayerDashMediaPeriod mediaPeriod =
                new PlayerDashMediaPeriod(
                        periodId,
                        this.G0,
                        this.m0,
                        periodIndex,
                        this.h0,
                        this.A0,
                        this.j0,
                        this.k0,
                        drmEventDispatcher,
                        this.l0,
                        periodEventDispatcher,
                        this.K0,
                        this.x0,
                        allocator,
                        this.i0,
                        this.w0,
                        Assertions.h(this.d0)
                );
        // Registers the new period in t0 under its id.
        this.t0.put(periodId, mediaPeriod);
        return mediaPeriod;
    }

    /**
     * prepare() runs on every completed manifest load and again before each UTC element is
     * handled; getOffsetMs() is read only for the marker element, right after prepare().
     */
    public interface ClockProvider {
        void prepare();

        long getOffsetMs();
    }

    public class PlayerManifestCallback extends DashMediaSource.ManifestCallback {
        @Override
        public final Loader.LoadErrorAction P(ParsingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
            // Errors for which hasMatchingCause is true short-circuit to Loader.Z regardless of
            // errorCount; all others get the superclass decision.
            if (ThrowableUtils.hasMatchingCause(error)) {
                return Loader.Z;
            }

            return super.P(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
    }

    @Override
    public final void l0() {
        // Ensures the player's own manifest callback is used
        this.r0 = r0 instanceof PlayerManifestCallback
                ? r0
                : new PlayerManifestCallback();
        // r0 is replaced before super.l0() runs; an existing PlayerManifestCallback is kept, so
        // repeated calls reuse one instance.
        super.l0();
    }

    public class PlayerDashTimeline extends DashMediaSource.DashTimeline {
        /**
         * Set by b0 from useUtcInjection after construction; the default true makes r() behave
         * like the superclass.
         */
        public boolean useDefaultWindow = true;

        public PlayerDashTimeline(DashTimeline timeline) {
            // Copies every field of the given timeline; the last argument is g0.X only when f0.d
            // is true, else null.
            super(
                    timeline.y,
                    timeline.X,
                    timeline.Y,
                    timeline.Z,
                    timeline.c0,
                    timeline.d0,
                    timeline.e0,
                    timeline.f0,
                    timeline.g0,
                    timeline.f0.d ? timeline.g0.X : null
            );
        }

        @Override
        public final long r(long positionUs) {
            if (useDefaultWindow) {
                return super.r(positionUs);
            }

            boolean isLiveStream = f0.d;
            long defaultSeekPositionUs = this.e0;
            // When f0.d is false, e0 is returned and positionUs is ignored.
            if (!isLiveStream) {
                return defaultSeekPositionUs;
            }

            // Only positive offsets move the position, and a result past d0 becomes C.TIME_UNSET:
            // e0 10,000,000 plus positionUs 3,000,000 gives 13,000,000, which against d0
            // 12,000,000 yields TIME_UNSET but against d0 20,000,000 stays 13,000,000.
            if (positionUs > 0) {
                defaultSeekPositionUs += positionUs;
                if (defaultSeekPositionUs > d0) {
                    // C.TIME_UNSET
                    defaultSeekPositionUs = C.TIME_UNSET;
                }
            }

            return defaultSeekPositionUs;
        }
    }

    @Override
    public final void g0(ParsingLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoadable parsedLoadable = loadable;
        ClockProvider clockProvider = this.clockProvider;
        // Without a clock provider the loadable goes to the superclass unchanged; with one,
        // prepare() runs on every completed load, even when f holds no manifest.
        if (clockProvider != null) {
            clockProvider.prepare();

            // Injects a marker UTC timing element, so that the clock offset is later taken from the clock provider
            if (loadable.f != null) {
                // The rebuilt manifest is written into the CopyingParsingLoadable's f, and this
                // wrapper, not loadable, is what super.g0 receives.
                parsedLoadable = new CopyingParsingLoadable(loadable);
                final DashManifest result = (DashManifest) parsedLoadable.f;
                final UtcTimingElement bitmovinUtcTiming = new UtcTimingElement("bitmovin:utc:injection", "");
                final ArrayList<Period> periods = new ArrayList<>();

                // Periods are gathered by index, with c() giving the count and b(i) each period,
                // so the rebuilt manifest keeps all of them in order.
                for (int i = 0; i < result.c(); i++) {
                    periods.add(result.b(i));
                }
                // All other constructor arguments are read from the parsed manifest; only the UTC
                // timing slot receives the marker, whose value is empty.
                DashManifest newManifest = new DashManifest(
                        result.a,
                        result.b,
                        result.c,
                        result.d,
                        result.e,
                        result.f,
                        result.g,
                        result.h,
                        result.l,
                        bitmovinUtcTiming,
                        result.j,
                        result.k,
                        periods
                );

                parsedLoadable.f = newManifest;
            }
        }

        super.g0(parsedLoadable, elapsedRealtimeMs, loadDurationMs);
    }

    @Override
    public final void b0(Timeline timeline) {
        // Timelines that are not yet a PlayerDashTimeline are wrapped; the cast throws if a
        // timeline is neither type.
        if (!(timeline instanceof PlayerDashTimeline)) {
            timeline = new PlayerDashTimeline((DashMediaSource.DashTimeline) timeline);
        }
        ((PlayerDashTimeline) timeline).useDefaultWindow = this.useUtcInjection;
        // The flag is set on every pass, including for timelines that are already wrapped, so it
        // matches useUtcInjection whenever super receives the timeline.
        super.b0(timeline);
    }

    @Override
    public final void j0(UtcTimingElement utcTimingElement) {
        ClockProvider clockProvider = this.clockProvider;
        // A marker element is handled here only while a provider is set; without one it goes to
        // the superclass like any other element.
        if (clockProvider != null) {
            clockProvider.prepare();
            // For the marker, K0 takes the provider's offset and h0(true) is called in place of
            // the superclass handling; other schemes fall through after prepare() has already run.
            if (Util.a("bitmovin:utc:injection", utcTimingElement.a)) {
                K0 = clockProvider.getOffsetMs();
                h0(true);
                return;
            }
        }
        super.j0(utcTimingElement);
    }
}
