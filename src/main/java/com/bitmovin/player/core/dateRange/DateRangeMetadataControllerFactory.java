/*
 * Dagger factory for DateRangeMetadataController. get reads eight providers and passes them in
 * this order to a new controller: source id, scope provider, source store, event emitter, player
 * engine, event sink, date range parser and error sink. Each get call yields a separate
 * controller, with its own scope and its own flow hookup made in the constructor.
 */
package com.bitmovin.player.core.dateRange;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.store.SourceStore;
import com.bitmovin.player.core.sources.PlayerEventSink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateRangeMetadataControllerFactory implements Factory {
    /**
     * The schedule provider supplies the PlayerEventSink and deficiencyService supplies the
     * SourceErrorSink. Field names follow the controller's constructor parameters, not the types.
     */
    public final Provider deficiencyService;
    public final Provider eventEmitter;
    public final Provider exoPlayer;
    public final Provider metadataParser;
    public final Provider schedule;
    public final Provider scopeProvider;
    public final Provider sourceId;
    public final Provider store;

    public DateRangeMetadataControllerFactory(dagger.internal.Provider sourceId, dagger.internal.Provider scopeProvider, dagger.internal.Provider store, dagger.internal.Provider eventEmitter, dagger.internal.Provider exoPlayer, dagger.internal.Provider schedule, dagger.internal.Provider metadataParser, dagger.internal.Provider deficiencyService) {
        this.sourceId = sourceId;
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
        this.metadataParser = metadataParser;
        this.deficiencyService = deficiencyService;
    }

    /**
     * Static helper that forwards its eight providers unchanged, so callers must pass them in
     * constructor order: source id, scope provider, store, emitter, engine, sink, parser and error
     * sink.
     */
    public static DateRangeMetadataControllerFactory create(dagger.internal.Provider providerRef, dagger.internal.Provider providerRef2, dagger.internal.Provider providerRef3, dagger.internal.Provider providerRef4, dagger.internal.Provider providerRef5, dagger.internal.Provider providerRef6, dagger.internal.Provider providerRef7, dagger.internal.Provider providerRef8) {
        return new DateRangeMetadataControllerFactory(providerRef, providerRef2, providerRef3, providerRef4, providerRef5, providerRef6, providerRef7, providerRef8);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // A cast fails with ClassCastException if a provider yields the wrong type. The controller
        // then rejects any null through checkNotNullParameter.
        String str = (String) this.sourceId.get();
        ScopeProvider scopeProvider = (ScopeProvider) this.scopeProvider.get();
        SourceStore sourceStore = (SourceStore) this.store.get();
        EventEmitterContract eventEmitterContract = (EventEmitterContract) this.eventEmitter.get();
        com.bitmovin.player.core.exoplayer.PlayerEngine playerEngine = (com.bitmovin.player.core.exoplayer.PlayerEngine) this.exoPlayer.get();
        PlayerEventSink playerEventSink = (PlayerEventSink) this.schedule.get();
        DateRangeParser dateRangeParser = (DateRangeParser) this.metadataParser.get();
        SourceErrorSink sourceErrorSink = (SourceErrorSink) this.deficiencyService.get();
        return new DateRangeMetadataController(str, scopeProvider, sourceStore, eventEmitterContract, playerEngine, playerEventSink, dateRangeParser, sourceErrorSink);
    }
}
