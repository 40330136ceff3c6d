/*
 * Builds a new RendererReportTracker on each get call from a report processor and a time provider.
 * Creating a tracker sets a callback on that processor, which the tracker's dispose later clears.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.core.exoplayer.ReportProcessor;
import com.bitmovin.player.core.sources.TimeProvider;
import di.Factory;
import di.ProviderRef;

import javax.inject.Provider;

public final class RendererReportTrackerFactory implements Factory {
    
    public final Provider reportProcessorProvider;
    public final Provider clockProvider;

    public RendererReportTrackerFactory(eo.f_2 reportProcessorRef, eo.f_2 timeProviderRef) {
        this.reportProcessorProvider = reportProcessorRef;
        this.clockProvider = timeProviderRef;
    }

    @Override
    public final Object get() {
        // A provider yielding another type fails here with ClassCastException.
        ReportProcessor reportProcessor = (ReportProcessor)this.reportProcessorProvider.get();
        TimeProvider timeProvider = (TimeProvider)this.clockProvider.get();
        return new RendererReportTracker(reportProcessor, timeProvider);
    }
    
}
