/*
 * Takes renderer events through report and routes each by its runtime type. Decoder init fallback
 * and retry events for track types 1 and 2 are wrapped, together with a track name and this
 * processor, in objects that are handed to d0_2.E along with the processor's own scope.
 * Metadata-decoded events are wrapped the same way, with a window index looked up from the
 * analytics collector's stored timelines. Frame-rendered events invoke the callback last passed to
 * setCallback, and any other event is dropped. Because dispose cancels the scope and clears both
 * settable fields, a frame-rendered event reported before setCallback or after dispose does
 * nothing.
 */
package com.bitmovin.player.core.exoplayer;

import ag.c1;

import kotlin.jvm.functions.Function0;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollector;
import com.bitmovin.player.core.errors.PlayerErrorSink;
import com.bitmovin.player.core.metadata.MetadataListener;
import com.bitmovin.player.core.renderer.RendererEvent;
import com.facebook.react.uimanager.d0_2;

import app.decoder.DecoderRetryWarning;
import app.decoder.DecoderConfigUpdate;
import app.decoder.DecoderFallbackWarning;

import kotlinx.coroutines.CoroutineScope;

public final class RendererReportProcessor implements ReportProcessor {
    public final ReadingPeriodAnalyticsCollector analyticsCollector;
    public final PlayerErrorSink playerDeficiencyService;
    public final CoroutineScope scope;

    /**
     * This field is set through setCallback and cleared by dispose; while it is null,
     * frame-rendered events are ignored.
     */
    public Function0 reportCallback;
    public MetadataListener reportSink;

    public RendererReportProcessor(ScopeProvider scopeProvider, ReadingPeriodAnalyticsCollector analyticsCollector, PlayerErrorSink playerDeficiencyService) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(analyticsCollector, "analyticsCollector");
        c1.u(playerDeficiencyService, "playerDeficiencyService");
        this.analyticsCollector = analyticsCollector;
        this.playerDeficiencyService = playerDeficiencyService;
        // Each instance gets its own named scope, which report passes to d0_2.E and dispose
        // cancels.
        this.scope = scopeProvider.createScope("RendererReportProcessor");
    }

    @Override
    public final void setCallback(Function0 callback) {
        this.reportCallback = callback;
    }

    @Override
    public final void setReportSink(MetadataListener reportSink) {
        this.reportSink = reportSink;
    }

    @Override
    public final void dispose() {
        // The scope is cancelled with a null cause and then the fields are nulled; report stays
        // callable afterwards, but frame-rendered events reach no callback.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
        this.reportSink = null;
        this.reportCallback = null;
    }

    @Override
    public final void report(int trackType, RendererEvent report) {
        c1.u(report, "report");
        boolean isWarning = report instanceof RendererEvent.DecoderInitFallback;
        // trackName starts as video, so trackType 2 keeps it. trackType 1 switches it to audio,
        // and any other value, such as 3, sets it to null so the report is dropped.
        String trackName = "video";
        CoroutineScope processorScope = this.scope;
        if (isWarning) {
            RendererEvent.DecoderInitFallback warning = (RendererEvent.DecoderInitFallback) report;
            // Track type 1 is audio, 2 is video; reports for other tracks are ignored
            if (trackType != 1) {
                if (trackType != 2) {
                    trackName = null;
                }
            } else {
                trackName = "audio";
            }
            if (trackName != null) {
                d0_2.E(processorScope, null, null, new DecoderFallbackWarning(trackName, warning, this, null), 3);
            }
        } else if (report instanceof RendererEvent.DecoderInitRetry) {
            RendererEvent.DecoderInitRetry error = (RendererEvent.DecoderInitRetry) report;
            // This uses the same mapping as the fallback branch; trackName still holds its initial
            // value here because the branches are exclusive.
            if (trackType != 1) {
                if (trackType != 2) {
                    trackName = null;
                }
            } else {
                trackName = "audio";
            }
            if (trackName != null) {
                d0_2.E(processorScope, null, null, new DecoderRetryWarning(this, trackName, error, null), 3);
            }
        } else if (report instanceof RendererEvent.MetadataDecoded) {
            RendererEvent.MetadataDecoded periodReport = (RendererEvent.MetadataDecoded) report;
            ReadingPeriodAnalyticsCollector analyticsCollector = this.analyticsCollector;
            // The period id that d returns for the renderer index selects a stored timeline, and
            // that timeline's period for the uid gives windowIndex. Any missing link leaves
            // windowIndex null, and the event is still forwarded.
            MediaSource.MediaPeriodId id = analyticsCollector.d(periodReport.rendererIndex);
            Integer windowIndex;
            if (id != null) {
                Timeline timeline = (Timeline) analyticsCollector.timelineHolder.timelines.get(id);
                if (timeline != null) {
                    // getPeriodByUid fills and returns the Period it is given, so a fresh one per
                    // event keeps results from being shared.
                    Timeline.Period period = new Timeline.Period();
                    Timeline.Period foundPeriod = timeline.getPeriodByUid(id.periodUid, period);
                    if (foundPeriod != null) {
                        windowIndex = foundPeriod.windowIndex;
                    } else {
                        windowIndex = null;
                    }
                } else {
                    windowIndex = null;
                }
            } else {
                windowIndex = null;
            }
            d0_2.E(processorScope, null, null, new DecoderConfigUpdate(this, periodReport, windowIndex, null), 3);
        } else if (c1.k(report, RendererEvent.FrameRendered.INSTANCE)) {
            // The callback is read once into a local so that the value tested for null is the same
            // one that is invoked.
            Function0 callback = this.reportCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
