/*
 * Serves thumbnails for the source named by sourceId and keeps their backing data in step with the
 * player. getThumbnail first looks up the player's current timeline window for the source. If that
 * window carries a DashManifest, it builds the thumbnail directly from the image adaptation set of
 * the period containing the requested time, and reports any failure as a ThumbnailParsingFailed
 * warning. Otherwise it answers from thumbnailTimelineStore, which reload and dispose clear. The
 * constructor hooks a TimelineListener into the player and a collector onto the source's loading
 * state, and all asynchronous work is handed to scope. onTimelineChanged caches the window's
 * HlsManifest and hands TrackStateKt work to scope whenever that manifest changes.
 */
package com.bitmovin.player.core.thumbnail;

import app.ads4.PlayerCallbackAdapter;
import ag.Intrinsics;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.MimeTypes;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.UriUtil;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.dash.manifest.RangedUri;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.hls.HlsManifest;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.store.UnloadedStateFlow;
import com.bitmovin.player.core.store.SourceStore2;
import com.bitmovin.player.core.sources.TimeUnits;
import com.bitmovin.player.core.sources.TimeFormatter;
import com.bitmovin.player.core.sources.Resolution;
import com.bitmovin.player.core.sources.ResolutionKt;
import com.bitmovin.player.core.sources.DeviceInformationProvider;
import com.bitmovin.player.core.sources.ParamsSource;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.dash.BaseUrlSelector;
import com.bitmovin.player.core.thumbnail2.DashThumbnails;
import com.bitmovin.player.core.thumbnail2.ThumbnailFactoryHolder;
import com.bitmovin.player.core.thumbnail2.ThumbnailResult;
import com.bitmovin.player.core.thumbnail3.ThumbnailDependencies;
import com.bitmovin.player.core.thumbnail4.ThumbnailTrackLoader;
import com.facebook.react.uimanager.d0_2;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import collectors.ThumbnailStateCollector;

import kotlin.Pair;

import org.slf4j.Logger;

import util.ToStringHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import com.bitmovin.media3.common.C;

/**
 * Implements ThumbnailProvider through the overriding getThumbnail and dispose. reload and the
 * static onTimelineChanged are the other entry points.
 */
public final class ThumbnailController implements ThumbnailProvider {

    public final String sourceId;
    public final SourceStore2 store;
    public final EventEmitterContract eventEmitter;
    public final SourceProvider sourceProvider;
    public final PlayerConfig playerConfig;
    public final PlayerEngine exoPlayer;
    public final DeviceInformationProvider deviceInformationProvider;
    public final SourceErrorSink deficiencyService;
    public final ThumbnailTimelineStore thumbnailTimelineStore;
    public final ThumbnailTrackLoader webVttThumbnailTrackParser;
    public final ThumbnailDependencies impThumbnailParser;
    public final ThumbnailFactoryHolder dashThumbnailTranslator;
    public final ParamsSource hlsManifestParser;
    public final BaseUrlSelector dashBaseUrlRetrievalStrategy;

    /**
     * Job returned for the most recent reload. It is null until the first reload, and each later
     * reload cancels it before replacing it.
     */
    public Job loadJob;
    /**
     * Last HlsManifest seen by onTimelineChanged, possibly null. Each timeline change is compared
     * against it so that an unchanged manifest does not start new work.
     */
    public HlsManifest hlsManifest;

    public final CoroutineScope scope;
    public final TimelineListener playerListener;
    /**
     * Checked by onTimelineChanged and getThumbnail. While true, timeline changes are ignored and
     * getThumbnail skips the DASH path and goes straight to thumbnailTimelineStore.
     */
    public boolean released;

    public ThumbnailController(String sourceId,
                               ScopeProvider scopeProvider,
                               SourceStore2 store,
                               EventEmitterContract eventEmitter,
                               SourceProvider sourceProvider,
                               PlayerConfig playerConfig,
                               PlayerEngine exoPlayer,
                               DeviceInformationProvider deviceInformationProvider,
                               SourceErrorSink deficiencyService,
                               ThumbnailTimelineStore thumbnailTimelineStore,
                               ThumbnailTrackLoader webVttThumbnailTrackParser,
                               ThumbnailDependencies impThumbnailParser,
                               ThumbnailFactoryHolder dashThumbnailTranslator,
                               ParamsSource hlsManifestParser,
                               BaseUrlSelector dashBaseUrlRetrievalStrategy) {
        Intrinsics.u(sourceId, "sourceId");
        Intrinsics.u(scopeProvider, "scopeProvider");
        Intrinsics.u(store, "store");
        Intrinsics.u(eventEmitter, "eventEmitter");
        Intrinsics.u(sourceProvider, "sourceProvider");
        Intrinsics.u(playerConfig, "playerConfig");
        Intrinsics.u(exoPlayer, "exoPlayer");
        Intrinsics.u(deviceInformationProvider, "deviceInformationProvider");
        Intrinsics.u(deficiencyService, "deficiencyService");
        Intrinsics.u(thumbnailTimelineStore, "thumbnailTimelineStore");
        Intrinsics.u(webVttThumbnailTrackParser, "webVttThumbnailTrackParser");
        Intrinsics.u(impThumbnailParser, "impThumbnailParser");
        Intrinsics.u(dashThumbnailTranslator, "dashThumbnailTranslator");
        Intrinsics.u(hlsManifestParser, "hlsManifestParser");
        Intrinsics.u(dashBaseUrlRetrievalStrategy, "dashBaseUrlRetrievalStrategy");

        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.playerConfig = playerConfig;
        this.exoPlayer = exoPlayer;
        this.deviceInformationProvider = deviceInformationProvider;
        this.deficiencyService = deficiencyService;
        this.thumbnailTimelineStore = thumbnailTimelineStore;
        this.webVttThumbnailTrackParser = webVttThumbnailTrackParser;
        this.impThumbnailParser = impThumbnailParser;
        this.dashThumbnailTranslator = dashThumbnailTranslator;
        this.hlsManifestParser = hlsManifestParser;
        this.dashBaseUrlRetrievalStrategy = dashBaseUrlRetrievalStrategy;

        // This scope is passed to every d0_2.E call, to the loading-state collector and to
        // com.bumptech.glide.d.k in dispose.
        this.scope = scopeProvider.createScope(null);
        this.playerListener = new TimelineListener(this);

        // The collector is given this and reads the store's loadingState flow wrapped in
        // UnloadedStateFlow, tied to scope. It and the listener are created only after every field
        // above is assigned, because both receive this.
        com.bumptech.glide.d.S(com.bumptech.glide.d.Y(new ThumbnailStateCollector(this, null), com.bumptech.glide.d.l0(new UnloadedStateFlow(store.getSourceState().loadingState.asFlow()))), this.scope);
        // This registration is undone only by dispose.
        exoPlayer.addPlayerListener(this.playerListener);
    }

    /**
     * Static, so it takes the controller explicitly. It does nothing while the controller is
     * released or while the source's loading state is LoadingState.Unloaded.
     */
    public static final void onTimelineChanged(ThumbnailController controller, Timeline timeline) {
        if (controller.released) {
            return;
        }
        boolean unloaded = controller.store.getSourceState().loadingState.getValue() == LoadingState.Unloaded;
        if (!unloaded) {
            // If the source has no window, or the window's Y is not an HlsManifest, the new
            // manifest is null, and null is cached like any other value.
            Timeline.Window window = TimelineUtilsKt.findWindowForSource(timeline, controller.sourceId);
            Object manifest = window != null ? window.Y : null;
            HlsManifest hlsManifest = manifest instanceof HlsManifest ? (HlsManifest) manifest : null;
            if (Intrinsics.k(controller.hlsManifest, hlsManifest)) {
                return;
            }
            // The manifest is cached before the live check below. A manifest that gets skipped is
            // therefore not reconsidered on later timeline changes that carry the same manifest.
            controller.hlsManifest = hlsManifest;
            boolean skip = false;
            if (window != null) {
                TweaksConfig tweaks = controller.playerConfig.tweaksConfig;
                Logger logger = ThumbnailLogger.logger;
                // Skipping needs a window whose c() is true and the tweak
                // enableImageMediaPlaylistThumbnailParsingForLive to be off. A null window is
                // never skipped, but it leaves a null manifest, so no work starts.
                if (window.c() && !tweaks.enableImageMediaPlaylistThumbnailParsingForLive) {
                    skip = true;
                }
            }
            if (skip) {
                return;
            }
            HlsManifest hlsManifest2 = controller.hlsManifest;
            if (hlsManifest2 != null) {
                // The value returned for this TrackStateKt work is not kept, so cancelling loadJob
                // in reload does not reach it.
                TrackStateKt trackStateKt = new TrackStateKt(hlsManifest2, controller, null);
                d0_2.E(controller.scope, null, null, trackStateKt, 3);
            }
        }
    }

    @Override
    public final void dispose() {
        // The listener registered in the constructor is removed first, the scope is then handed to
        // com.bumptech.glide.d.k, and the store is emptied so later fallback lookups find no
        // tracks.
        this.exoPlayer.removePlayerListener(this.playerListener);
        com.bumptech.glide.d.k(this.scope, null);
        this.thumbnailTimelineStore.clear();
    }

    /**
     * Restarts loading for the given action. The previous job is cancelled and the store cleared
     * before the new ThumbnailLoadContinuation is created, so this call cannot wipe tracks the new
     * job stores.
     */
    public final void reload(SessionAction action) {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.thumbnailTimelineStore.clear();
        this.loadJob = d0_2.E(this.scope, null, null, new ThumbnailLoadContinuation(action, this, null), 3);
    }

    @Override
    public final Thumbnail getThumbnail(double d) {
        // Read once up front because both the DASH representation choice and the store fallback
        // pick by closeness to this resolution.
        Resolution resolution = this.deviceInformationProvider.getResolution();
        if (!this.released) {
            Timeline currentTimeline = this.exoPlayer.getCurrentTimeline();
            String str = this.sourceId;
            Intrinsics.u(currentTimeline, "<this>");
            Intrinsics.u(str, "sourceId");
            Timeline.Window sourceWindow = TimelineUtilsKt.findWindowForSource(currentTimeline, str);
            Object obj = sourceWindow != null ? sourceWindow.Y : null;
            // A missing window or a non-DASH manifest falls through to the store lookup at the end
            // of the method.
            DashManifest dashManifest = obj instanceof DashManifest ? (DashManifest) obj : null;
            if (dashManifest != null) {
                Timeline.Window windowForSource = TimelineUtilsKt.getWindowForSource(currentTimeline, str);
                Integer periodIndex = null;
                // Finds the period of the window that contains the requested time
                if (!windowForSource.i0) {
                    Long windowStart = windowForSource.c0;
                    // An unset window start counts as 0, so positions are then measured from the
                    // start of the timeline.
                    long sourceStart = windowStart.longValue() != C.TIME_UNSET ? windowStart.longValue() : 0L;
                    Timeline.Period period = new Timeline.Period();
                    // Kotlin's IntRange includes both ends, so timeline periods l0 through m0 are
                    // visited. index counts from 0 at l0, and that relative index is what later
                    // selects the DashManifest period.
                    IntIterator it = new IntRange(windowForSource.l0, windowForSource.m0).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        int timelinePeriodIndex = it.nextInt();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            zf.j_2.R();
                            throw null;
                        }
                        Timeline.Period period2 = currentTimeline.getPeriod(timelinePeriodIndex, period, false);
                        Intrinsics.t(period2, "getPeriod(...)");
                        // Requested seconds become milliseconds relative to the window start. For
                        // example, d = 12.5 with sourceStart 0 gives 12500, and with periods whose
                        // g() values are 0 and 10000 and whose o0 values are 10000, the first
                        // fails (0 + 10000 < 12500) and index 1 is chosen.
                        long positionMs = TimeUnits.secondsToMillis(d) - sourceStart;
                        boolean containsPosition;
                        // Both bounds are inclusive, so a time exactly on a boundary matches the
                        // earlier period first. A period whose Util.o0 value is C.TIME_UNSET has
                        // no upper bound.
                        if (period2.g() <= positionMs) {
                            if (Util.o0(period2.Y) != C.TIME_UNSET) {
                                long periodPosition = period2.g();
                                containsPosition = Util.o0(period2.Y) + periodPosition >= positionMs;
                            } else {
                                containsPosition = true;
                            }
                        } else {
                            containsPosition = false;
                        }
                        if (containsPosition) {
                            periodIndex = Integer.valueOf(index);
                            break;
                        }
                        index = nextIndex;
                    }
                }
                if (periodIndex != null) {
                    int periodIdx = periodIndex.intValue();
                    // Wraps the base-URL strategy so that it can later be invoked with a
                    // representation's base URL list to yield one base URL string.
                    PlayerCallbackAdapter baseUrlSelector = new PlayerCallbackAdapter(this.dashBaseUrlRetrievalStrategy, 9);
                    ThumbnailFactoryHolder translator = this.dashThumbnailTranslator;
                    ThumbnailResult result;
                    // An index outside 0 up to dashManifest.c() becomes a Failure and therefore a
                    // warning.
                    if (periodIdx >= 0 && periodIdx < dashManifest.c()) {
                        Period period = dashManifest.getPeriod(periodIdx);
                        Intrinsics.t(period, "getPeriod(...)");
                        Iterable adaptationSets = period.c;
                        AdaptationSet imageAdaptationSet = null;
                        for (Object adaptationSet : adaptationSets) {
                            // Track type 4 marks the image adaptation set
                            if (((AdaptationSet) adaptationSet).b == 4) {
                                imageAdaptationSet = (AdaptationSet) adaptationSet;
                                break;
                            }
                        }
                        // A period without an adaptation set whose b is 4 yields Success(null), so
                        // the caller gets null with no warning.
                        if (imageAdaptationSet == null) {
                            result = new ThumbnailResult.Success(null);
                        } else {
                            Iterable representations = imageAdaptationSet.c;
                            // Only MultiSegmentRepresentation entries are kept, and of those only
                            // ones whose format i0 passes MimeTypes.l. Order is preserved, which
                            // matters for ties below.
                            ArrayList multiSegmentRepresentations = new ArrayList();
                            for (Object representation : representations) {
                                if (representation instanceof Representation.MultiSegmentRepresentation) {
                                    multiSegmentRepresentations.add(representation);
                                }
                            }
                            ArrayList imageRepresentations = new ArrayList();
                            for (Object representation : multiSegmentRepresentations) {
                                if (MimeTypes.l(((Representation.MultiSegmentRepresentation) representation).b.i0)) {
                                    imageRepresentations.add(representation);
                                }
                            }
                            long periodDurationUs = dashManifest.e(periodIdx);
                            Long availabilityStart = dashManifest.a;
                            // An unset availability start counts as 0 seconds. A set one is added
                            // to every period start. For example, period.b of 30000 with no
                            // availability start gives periodStart 30.0.
                            if (availabilityStart.longValue() == C.TIME_UNSET) {
                                availabilityStart = null;
                            }
                            double availabilityStartSeconds = availabilityStart != null ? TimeUnits.millisToSeconds(availabilityStart.longValue()) : 0.0;
                            double periodStart = TimeUnits.millisToSeconds(period.b) + availabilityStartSeconds;
                            List tileProperties = DashThumbnails.tileProperties;
                            // The time must lie in the period, with both ends inclusive, and an
                            // unset duration leaves the end open. For example, periodStart 30.0
                            // and periodDurationUs 10000000 accept d = 35.0 but reject d = 41.0
                            // with a formatted Failure.
                            if (!(d >= periodStart && (periodDurationUs == C.TIME_UNSET || d <= TimeFormatter.microsToSeconds(periodDurationUs) + periodStart))) {
                                String message = ToStringHelper.format(new Object[]{d}, 1,
                                        "Unable to retrieve DASH image adaptation thumbnail: Requested time %s is not within a period.",
                                        "format(...)");
                                result = new ThumbnailResult.Failure(message);
                            } else {
                                ArrayList candidates = new ArrayList(ko.m_2.g0(imageRepresentations, 10));
                                for (Object candidate : imageRepresentations) {
                                    Representation.MultiSegmentRepresentation representation = (Representation.MultiSegmentRepresentation) candidate;
                                    Pair tileGrid = DashThumbnails.getTileGrid(representation);
                                    int columns = ((Number) tileGrid.getFirst()).intValue();
                                    int rows = ((Number) tileGrid.getSecond()).intValue();
                                    Format format = representation.b;
                                    // Tile size is the format's o0 and p0 divided by the grid's
                                    // columns and rows with integer division. For example, 1280 by
                                    // 720 in a 5 by 5 grid gives 256 by 144, and 1000 over 3
                                    // columns gives 333.
                                    Resolution tileResolution = new Resolution(format.o0 / columns, format.p0 / rows);
                                    candidates.add(new Pair(tileResolution, representation));
                                }
                                // Picks the representation whose tile resolution is closest to the requested one
                                Iterator iterator = candidates.iterator();
                                Pair closest = null;
                                if (iterator.hasNext()) {
                                    closest = (Pair) iterator.next();
                                    if (iterator.hasNext()) {
                                        int minDistance = ResolutionKt.manhattanDistance((Resolution) closest.getFirst(), resolution);
                                        do {
                                            Pair next = (Pair) iterator.next();
                                            int distance = ResolutionKt.manhattanDistance((Resolution) next.getFirst(), resolution);
                                            if (minDistance > distance) {
                                                closest = next;
                                                minDistance = distance;
                                            }
                                        } while (iterator.hasNext());
                                    }
                                }
                                // closest is null only when no representation survived the filters
                                // above.
                                if (closest == null) {
                                    result = new ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: No valid representation in image adaptation.");
                                } else {
                                    Resolution tileResolution = (Resolution) closest.getFirst();
                                    Representation.MultiSegmentRepresentation representation = (Representation.MultiSegmentRepresentation) closest.getSecond();
                                    // The segment number comes from the offset into the period in
                                    // microseconds. For example, d = 35.0 with periodStart 30.0
                                    // passes 5000000 together with the period duration.
                                    long segmentNum = representation.f(TimeUnits.secondsToMicros(d) - TimeUnits.secondsToMicros(periodStart), periodDurationUs);
                                    double segmentDuration = TimeFormatter.microsToSeconds(representation.a(segmentNum, periodDurationUs));
                                    // representation.b gives a period-relative value that is
                                    // converted to seconds and shifted by periodStart, so
                                    // segmentStart is on the same time axis as d.
                                    double segmentStart = TimeFormatter.microsToSeconds(representation.b(segmentNum)) + periodStart;
                                    Pair tileGrid = DashThumbnails.getTileGrid(representation);
                                    int columns = ((Number) tileGrid.getFirst()).intValue();
                                    int rows = ((Number) tileGrid.getSecond()).intValue();
                                    RangedUri segmentUri = representation.e(segmentNum);
                                    List baseUrls = representation.c;
                                    // Joins the base URL chosen by the strategy with the segment's
                                    // relative reference c through UriUtil.d.
                                    String url = UriUtil.d((String) baseUrlSelector.invoke(baseUrls), segmentUri.c);
                                    ThumbnailTiling tiling = new ThumbnailTiling(tileResolution, columns, rows);
                                    ThumbnailSegment segment = new ThumbnailSegment(segmentStart, url, segmentDuration);
                                    // The factory receives the requested time together with the
                                    // tiling and the segment's start, URL and duration, and
                                    // produces the thumbnail.
                                    Thumbnail thumbnail = translator.factory.getThumbnail(d, tiling, segment);
                                    result = new ThumbnailResult.Success(thumbnail);
                                }
                            }
                        }
                    } else {
                        result = new ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: Invalid period index.");
                    }
                    // A Success may carry null, which is returned without a warning. Only a
                    // Failure emits a warning, after which the method returns null.
                    if (result instanceof ThumbnailResult.Success) {
                        return ((ThumbnailResult.Success) result).thumbnail;
                    }
                    if (result instanceof ThumbnailResult.Failure) {
                        ThumbnailResult.Failure failure = (ThumbnailResult.Failure) result;
                        this.deficiencyService.emitWarning(new SourceEvent.Warning(SourceWarningCode.ThumbnailParsingFailed, failure.message));
                        return null;
                    }
                    throw new NoWhenBranchMatchedException();
                }
                // A DASH source with no period covering the time returns null here and never
                // consults the store.
                return null;
            }
        }
        // Reached when released, when the source has no window, or when its manifest is not a
        // DashManifest.
        return this.thumbnailTimelineStore.getThumbnailAt(d, resolution);
    }

}
