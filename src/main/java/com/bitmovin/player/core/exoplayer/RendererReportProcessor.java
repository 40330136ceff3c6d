package com.bitmovin.player.core.exoplayer;

import ag.c1;

import playerbridge.PlayerCallbackRef;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.AnalyticsCollector;
import com.bitmovin.player.core.deficiency.PlayerDeficiencyService;
import com.bitmovin.player.core.event.EventReceiver;
import com.bitmovin.player.core.audio.tracks.MetadataEventListener;
import com.bitmovin.player.core.renderer.RendererReport;
import com.facebook.react.uimanager.d0_2;

import decoder.ErrorReportTask;
import decoder.PeriodReportTask;
import decoder.WarningReportTask;

import fp.a0_2;

/**
 * Routes renderer reports by kind. Warnings and errors from audio or video tracks, and all period
 * reports, go to tasks launched in this processor's scope. Signal reports call the callback
 * directly on the calling thread.
 */
public final class RendererReportProcessor implements ReportProcessor {
    public final AnalyticsCollector analyticsCollector;
    public final PlayerDeficiencyService playerDeficiencyService;
    public final a0_2 scope;

    public vo.a_2 reportCallback;
    public EventReceiver reportSink;

    public RendererReportProcessor(ScopeProvider scopeProvider, AnalyticsCollector analyticsCollector, PlayerDeficiencyService playerDeficiencyService) {
        c1.u(scopeProvider, "scopeProvider");
        c1.u(analyticsCollector, "analyticsCollector");
        c1.u(playerDeficiencyService, "playerDeficiencyService");
        this.analyticsCollector = analyticsCollector;
        this.playerDeficiencyService = playerDeficiencyService;
        this.scope = scopeProvider.createScope("RendererReportProcessor");
    }

    @Override
    public final void setCallback(PlayerCallbackRef callback) {
        this.reportCallback = callback;
    }

    @Override
    public final void setReportSink(MetadataEventListener reportSink) {
        this.reportSink = reportSink;
    }

    @Override
    public final void dispose() {
        com.bumptech.glide.d.k(this.scope, null);
        // After dispose, later Signal reports find no callback and do nothing.
        this.reportSink = null;
        this.reportCallback = null;
    }

    @Override
    public final void onReport(int trackType, RendererReport report) {
        c1.u(report, "report");
        boolean isWarning = report instanceof RendererReport.Warning;
        // Video is the default, so only track type 1 needs an override. Any other type clears the
        // name, and the report is then dropped.
        String trackName = "video";
        a0_2 processorScope = this.scope;
        if (isWarning) {
            RendererReport.Warning warning = (RendererReport.Warning) report;
            // Track type 1 is audio, 2 is video; reports for other tracks are ignored
            if (trackType != 1) {
                if (trackType != 2) {
                    trackName = null;
                }
            } else {
                trackName = "audio";
            }
            if (trackName != null) {
                d0_2.E(processorScope, null, null, new WarningReportTask(trackName, warning, this, null), 3);
            }
        } else if (report instanceof RendererReport.Error) {
            RendererReport.Error error = (RendererReport.Error) report;
            // The track mapping is the same as for warnings. trackName is a fresh local on each
            // call, so its "video" default holds here too.
            if (trackType != 1) {
                if (trackType != 2) {
                    trackName = null;
                }
            } else {
                trackName = "audio";
            }
            if (trackName != null) {
                d0_2.E(processorScope, null, null, new ErrorReportTask(this, trackName, error, null), 3);
            }
        } else if (report instanceof RendererReport.PeriodReport) {
            RendererReport.PeriodReport periodReport = (RendererReport.PeriodReport) report;
            AnalyticsCollector analyticsCollector = this.analyticsCollector;
            // The window index stays null in three cases: the period key is unknown, no timeline
            // is stored for that period, or the timeline no longer holds the period. The task is
            // launched in every case.
            MediaSource.MediaPeriodId id = analyticsCollector.mediaPeriodIds.findMediaPeriodId(periodReport.periodKey);
            Integer windowIndex;
            if (id != null) {
                Timeline timeline = (Timeline) analyticsCollector.timelineHolder.timelines.get(id);
                if (timeline != null) {
                    // A new Period is filled on each report, so no state is shared between calls.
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
            d0_2.E(processorScope, null, null, new PeriodReportTask(this, periodReport, windowIndex, null), 3);
        } else if (c1.k(report, RendererReport.Signal.INSTANCE)) {
            vo.a_2 callback = this.reportCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
