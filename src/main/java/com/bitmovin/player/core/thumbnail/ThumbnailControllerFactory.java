/*
 * Dependency-injection factory for ThumbnailController. It holds fifteen providers, one per
 * controller constructor argument, and get() pulls a value from each one and passes them on in
 * constructor order. Every get() call builds a new controller, and that constructor registers a
 * listener on the player and starts collecting loading state, so each instance produced here needs
 * its own dispose.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.dash.BaseUrlSelector;
import com.bitmovin.player.core.events.EventEmitterContract;
import com.bitmovin.player.core.exoplayer.PlayerEngine;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.playback.SourceProvider;
import com.bitmovin.player.core.sources.DeviceInformationProvider;
import com.bitmovin.player.core.sources.ParamsSource;
import com.bitmovin.player.core.store.SourceStore2;
import com.bitmovin.player.core.thumbnail2.ThumbnailFactoryHolder;
import com.bitmovin.player.core.thumbnail3.ThumbnailDependencies;
import com.bitmovin.player.core.thumbnail4.ThumbnailTrackLoader;

import eo.f_2;

import javax.inject.Provider;

public final class ThumbnailControllerFactory implements eo.c {

    /**
     * Fields are typed javax.inject.Provider while the constructor accepts f_2, so each f_2 value
     * is assignable to Provider. Every field is read once per get() call.
     */
    public final Provider sourceIdProvider;
    public final Provider scopeProvider;
    public final Provider storeProvider;
    public final Provider eventEmitterProvider;
    public final Provider sourceProviderProvider;
    public final Provider playerConfigProvider;
    public final Provider exoPlayerProvider;
    public final Provider deviceInformationProvider;
    public final Provider deficiencyServiceProvider;
    public final Provider thumbnailTimelineStoreProvider;
    public final Provider webVttThumbnailTrackParserProvider;
    public final Provider impThumbnailParserProvider;
    public final Provider dashThumbnailTranslatorProvider;
    public final Provider hlsManifestParserProvider;
    public final Provider dashBaseUrlRetrievalStrategyProvider;

    /**
     * All fifteen parameters share the type f_2, so two swapped arguments still compile. Positions
     * must match the fields assigned below and the argument order used in get().
     */
    public ThumbnailControllerFactory(f_2 sourceIdProvider, f_2 scopeProvider, f_2 storeProvider, f_2 eventEmitterProvider, f_2 sourceProviderProvider, f_2 playerConfigProvider, f_2 exoPlayerProvider, f_2 deviceInformationProvider, f_2 deficiencyServiceProvider, f_2 thumbnailTimelineStoreProvider, f_2 webVttThumbnailTrackParserProvider, f_2 impThumbnailParserProvider, f_2 dashThumbnailTranslatorProvider, f_2 hlsManifestParserProvider, f_2 dashBaseUrlRetrievalStrategyProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.deviceInformationProvider = deviceInformationProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.thumbnailTimelineStoreProvider = thumbnailTimelineStoreProvider;
        this.webVttThumbnailTrackParserProvider = webVttThumbnailTrackParserProvider;
        this.impThumbnailParserProvider = impThumbnailParserProvider;
        this.dashThumbnailTranslatorProvider = dashThumbnailTranslatorProvider;
        this.hlsManifestParserProvider = hlsManifestParserProvider;
        this.dashBaseUrlRetrievalStrategyProvider = dashBaseUrlRetrievalStrategyProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor.
     */
    public static ThumbnailControllerFactory create(f_2 sourceIdProvider, f_2 scopeProvider, f_2 storeProvider, f_2 eventEmitterProvider, f_2 sourceProviderProvider, f_2 playerConfigProvider, f_2 exoPlayerProvider, f_2 deviceInformationProvider, f_2 deficiencyServiceProvider, f_2 thumbnailTimelineStoreProvider, f_2 webVttThumbnailTrackParserProvider, f_2 impThumbnailParserProvider, f_2 dashThumbnailTranslatorProvider, f_2 hlsManifestParserProvider, f_2 dashBaseUrlRetrievalStrategyProvider) {
        return new ThumbnailControllerFactory(sourceIdProvider, scopeProvider, storeProvider, eventEmitterProvider, sourceProviderProvider, playerConfigProvider, exoPlayerProvider, deviceInformationProvider, deficiencyServiceProvider, thumbnailTimelineStoreProvider, webVttThumbnailTrackParserProvider, impThumbnailParserProvider, dashThumbnailTranslatorProvider, hlsManifestParserProvider, dashBaseUrlRetrievalStrategyProvider);
    }

    @Override
    public final Object get() {
        // Each provider's value is cast to the type the controller constructor expects at that
        // position. A provider yielding another type fails here with a ClassCastException, before
        // any controller exists.
        return new ThumbnailController((String) this.sourceIdProvider.get(), (ScopeProvider) this.scopeProvider.get(), (SourceStore2) this.storeProvider.get(), (EventEmitterContract) this.eventEmitterProvider.get(), (SourceProvider) this.sourceProviderProvider.get(), (PlayerConfig) this.playerConfigProvider.get(), (PlayerEngine) this.exoPlayerProvider.get(), (DeviceInformationProvider) this.deviceInformationProvider.get(), (SourceErrorSink) this.deficiencyServiceProvider.get(), (ThumbnailTimelineStore) this.thumbnailTimelineStoreProvider.get(), (ThumbnailTrackLoader) this.webVttThumbnailTrackParserProvider.get(), (ThumbnailDependencies) this.impThumbnailParserProvider.get(), (ThumbnailFactoryHolder) this.dashThumbnailTranslatorProvider.get(), (ParamsSource) this.hlsManifestParserProvider.get(), (BaseUrlSelector) this.dashBaseUrlRetrievalStrategyProvider.get());
    }

}
