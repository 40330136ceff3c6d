package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.exoplayer.ReportProcessor;
import com.bitmovin.player.core.sources.TimeProvider;
import playerbridge.PlayerCallbackRef;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock and report list must exist before the callback is installed, because the callback holds
 * this instance.
 */
public final class RendererReportTracker implements QualityComponent {
    public final ReentrantLock lock;
    public final ReportProcessor reportProcessor;
    public final TimeProvider timeProvider;
    public final ArrayList reports;
    

    public RendererReportTracker(ReportProcessor rendererReportProcessor,
                                 TimeProvider timeProvider) {
        this.reports = new ArrayList();
        this.lock = new ReentrantLock();
        this.reportProcessor = rendererReportProcessor;
        this.timeProvider = timeProvider;
        // Installed last, after every field is assigned, so a callback arriving immediately sees a
        // fully built tracker.
        this.reportProcessor.setCallback(new PlayerCallbackRef(this, 0));
    }

    @Override
    public final void dispose() {
        // Clearing the callback detaches this tracker from the processor. Reports arriving
        // afterwards no longer reach it.
        this.reportProcessor.setCallback(null);
    }
    
}
