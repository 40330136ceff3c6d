/*
 * Builds a new RendererReportProcessor on each get call, taking a scope provider, an analytics
 * collector and an error sink from three injected providers. As a result, every call yields a
 * separate processor with its own scope.
 */
package com.bitmovin.player.core.exoplayer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodAnalyticsCollector;
import com.bitmovin.player.core.errors.PlayerErrorSink;

import javax.inject.Provider;

public final class RendererReportProcessorFactory implements eo.c {
    public final Provider scopeProvider;
    public final Provider analyticsCollector;
    public final Provider playerDeficiencyService;

    /**
     * The eo.f_2 arguments are assigned to Provider fields, so they must be Provider instances.
     */
    public RendererReportProcessorFactory(eo.f_2 scopeProvider,
                                          eo.f_2 analyticsCollector,
                                          eo.f_2 playerDeficiencyService) {
        this.scopeProvider = scopeProvider;
        this.analyticsCollector = analyticsCollector;
        this.playerDeficiencyService = playerDeficiencyService;
    }

    @Override
    public final Object get() {
        // Each provided value is cast to the constructor's parameter type; a value of another type
        // fails here with ClassCastException.
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        ReadingPeriodAnalyticsCollector analyticsCollector = (ReadingPeriodAnalyticsCollector) this.analyticsCollector.get();
        PlayerErrorSink playerDeficiencyService = (PlayerErrorSink) this.playerDeficiencyService.get();
        return new RendererReportProcessor(scopeProvider, analyticsCollector, playerDeficiencyService);
    }
}
