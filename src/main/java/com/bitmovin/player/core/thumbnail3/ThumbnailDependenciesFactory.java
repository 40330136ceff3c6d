/*
 * Builds a ThumbnailDependencies from four providers, asking each provider for its value on every
 * get() call.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.thumbnail.AssetLoader;
import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.sources.ParamsSource;

import javax.inject.Provider;

public final class ThumbnailDependenciesFactory implements eo.c {
    public final Provider loader;
    public final Provider hlsManifestParser;
    public final Provider deficiencyService;
    public final Provider scopeProvider;

    /**
     * Parameters map by position: first to scopeProvider, second to loader, third to
     * deficiencyService, fourth to hlsManifestParser, which is the same order
     * ThumbnailDependencies takes.
     */
    public ThumbnailDependenciesFactory(eo.f_2 provider, eo.f_2 provider2, eo.f_2 provider3, eo.f_2 provider4) {
        this.scopeProvider = provider;
        this.loader = provider2;
        this.deficiencyService = provider3;
        this.hlsManifestParser = provider4;
    }

    @Override
    public final Object get() {
        // The casts follow the ThumbnailDependencies parameter types; a provider that yields
        // another type fails here with ClassCastException.
        return new ThumbnailDependencies((ScopeProvider) this.scopeProvider.get(), (AssetLoader) this.loader.get(), (SourceErrorSink) this.deficiencyService.get(), (ParamsSource) this.hlsManifestParser.get());
    }
}
