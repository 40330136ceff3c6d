/*
 * Turns a source's configured start offset into an initial seek, and the kind of window it is
 * given decides how. For a live window it computes a time from the offset and the live max time
 * shift and passes it to the TimeShiftService. For a VOD window it computes a position from the
 * offset and the window length and passes it, with the source, to the SeekService. The constructor
 * creates a scope named after the class and hands three handler objects, each built with this
 * instance, to a helper together with that scope; dispose hands the scope, with null, to another
 * helper.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.TimelineReferencePoint;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.store.PlayerStore2;
import com.bitmovin.player.core.livesync.LiveTimeline;
import com.bitmovin.player.core.livesync.LiveTimelineSource;
import com.bitmovin.player.core.livesync.LiveWindowInformation;
import com.bitmovin.player.core.livesync.SeekService;
import com.bitmovin.player.core.livesync.VodWindowInformation;
import com.bitmovin.player.core.livesync.WindowInformation;
import com.bitmovin.player.core.sources.TimeUnits;

import kotlinx.coroutines.CoroutineScope;
import player.handlers.ControllerScopeCollector;
import player.handlers.SourceLoaderStarter;
import player.handlers.SourceStreamCollector;
import kotlin.NoWhenBranchMatchedException;
import runtime.Intrinsics;

public final class LocalStartOffsetService implements Disposable {
    public final PlayerStore2 store;
    public final SourceProvider sourceProvider;
    public final TimeShiftService timeShiftService;
    public final SeekService seekService;
    public final LiveTimelineSource liveEdgeProvider;
    public final LiveTimeline timeService;
    public final StartPositionHolder startPositionHolder;
    public final CoroutineScope scope;
    public boolean startOffsetApplied;

    public LocalStartOffsetService(PlayerStore2 store, SourceProvider sourceProvider, ScopeProvider scopeProvider, TimeShiftService timeShiftService, SeekService seekService, LiveTimelineSource liveEdgeProvider, LiveTimeline timeService, StartPositionHolder startPositionHolder) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(timeShiftService, "timeShiftService");
        Intrinsics.checkNotNullParameter(seekService, "seekService");
        Intrinsics.checkNotNullParameter(liveEdgeProvider, "liveEdgeProvider");
        Intrinsics.checkNotNullParameter(timeService, "timeService");
        Intrinsics.checkNotNullParameter(startPositionHolder, "startPositionHolder");
        this.store = store;
        this.sourceProvider = sourceProvider;
        this.timeShiftService = timeShiftService;
        this.seekService = seekService;
        this.liveEdgeProvider = liveEdgeProvider;
        this.timeService = timeService;
        this.startPositionHolder = startPositionHolder;
        CoroutineScope coroutineScope = scopeProvider.createScope("LocalStartOffsetService");
        this.scope = coroutineScope;
        // Each handler receives this instance, so it can reach the collaborators in the fields
        // above; the three are passed in this order, after this.scope has been set.
        com.facebook.react.uimanager.d0_2.E(coroutineScope, null, null, new SourceStreamCollector(this, null), 3);
        com.facebook.react.uimanager.d0_2.E(coroutineScope, null, null, new ControllerScopeCollector(this, null), 3);
        com.facebook.react.uimanager.d0_2.E(coroutineScope, null, null, new SourceLoaderStarter(this, null), 3);
    }

    @Override // com.bitmovin.player.base.internal.Disposable
    public final void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
    }

    /**
     * Returns true only when a seek was issued. The window type picks the path:
     * LiveWindowInformation, VodWindowInformation, or NoWhenBranchMatchedException for any other
     * subtype.
     */
    public final boolean applyStartOffset(PlayerSource source, WindowInformation window) {
        boolean applied = false;
        SourceOptions sourceOptions = source.getConfig().options;
        if (window instanceof LiveWindowInformation) {
            Double startOffset = sourceOptions.startOffset;
            TimelineReferencePoint referencePoint = sourceOptions.startOffsetTimelineReference;
            // A live source with no reference point measures the offset from End; the VOD path
            // below defaults to Start instead.
            if (referencePoint == null) {
                referencePoint = TimelineReferencePoint.End;
            }
            // A start position in the live config (its target latency, the one optional Double it holds) takes
            // priority; no offset seek is made and false is returned.
            if (source.getLiveConfig().targetLatency != null) {
                return false;
            }
            // Without a configured offset the live path returns false and never seeks.
            if (startOffset != null) {
                double offset = startOffset.doubleValue();
                double currentMax = this.liveEdgeProvider.getMaxTimeShift();
                // With Start the max time shift is added, e.g. an offset of 5 with
                // getMaxTimeShift() at -60 gives -55; with End the offset is used unchanged. The
                // result goes to e_2.e together with currentMax and 0.0 before the seek.
                switch (referencePoint) {
                    case Start:
                        offset += currentMax;
                        break;
                    case End:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                this.timeShiftService.seekTo(com.facebook.imageutils.e_2.e(offset, currentMax, 0.0d), false, null);
                applied = true;
            }
            return applied;
        } else if (window instanceof VodWindowInformation) {
            SourceOptions sourceOptions2 = source.getConfig().options;
            Double startOffset2 = sourceOptions2.startOffset;
            if (startOffset2 != null) {
                double offset2 = startOffset2.doubleValue();
                // window.duration is in microseconds, so 120,000,000 becomes 120.0 seconds, the
                // value passed to e_2.e below alongside 0.0.
                double windowDuration = TimeUnits.microsToSeconds(window.duration);
                TimelineReferencePoint referencePoint2 = sourceOptions2.startOffsetTimelineReference;
                if (referencePoint2 == null) {
                    referencePoint2 = TimelineReferencePoint.Start;
                }
                switch (referencePoint2) {
                    case Start:
                        // A Start offset of zero or less means no seek and a false result, e.g.
                        // for 0 or -5.
                        if (offset2 <= 0.0d) {
                            return false;
                        }
                        break;
                    case End:
                        // With End the offset counts back from the end: -10 on a 120-second window
                        // becomes 110.
                        offset2 += windowDuration;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                this.seekService.seekTo(source, com.facebook.imageutils.e_2.e(offset2, 0.0d, windowDuration), false);
                return true;
            }
            return applied;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
