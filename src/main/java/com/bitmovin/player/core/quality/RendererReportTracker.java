package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.exoplayer.ReportProcessor;
import com.bitmovin.player.core.sources.TimeProvider;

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
        this.reportProcessor.setCallback(new playerbridge.ReceiverCallback(this, 0));
    }

    @Override
    public final void dispose() {
        // Clearing the callback detaches this tracker from the processor. Reports arriving
        // afterwards no longer reach it.
        this.reportProcessor.setCallback(null);
    }

    // Prunes and records render report times (playerbridge.ReceiverCallback's type 0, with
    // TimestampPredicate's type 0 age check, named this callback of the tracker). The lock makes
    // pruning and appending one step for other users of reports.
    public final void recordReport() {
        lock.lock();
        try {
            long time = timeProvider.getCurrentTime();
            // Drops reports older than one second before the current time. Pruning stops at the
            // first report inside the window, relying on reports being kept in time order.
            java.util.Iterator iterator = reports.iterator();
            while (iterator.hasNext() && ((Number) iterator.next()).longValue() < time - 1000) {
                iterator.remove();
            }
            reports.add(time);
        } finally {
            lock.unlock();
        }
    }
}
