/*
 * On each get, builds a new ThumbnailTrackLoader from the AssetLoader, ThumbnailParser and
 * SourceErrorSink taken from its three injected providers.
 */
package com.bitmovin.player.core.thumbnail4;

import com.bitmovin.player.core.errors.SourceErrorSink;
import com.bitmovin.player.core.thumbnail.AssetLoader;

import javax.inject.Provider;

public final class ThumbnailLoaderFactory implements eo.c {
    public final Provider sourceProvider;
    public final Provider parserProvider;
    public final Provider networkProvider;

    public ThumbnailLoaderFactory(eo.f_2 sourceProvider, eo.f_2 parserProvider, eo.f_2 networkProvider) {
        this.sourceProvider = sourceProvider;
        this.parserProvider = parserProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a provider yields a different type.
        AssetLoader assetLoader = (AssetLoader) sourceProvider.get();
        ThumbnailParser parser = (ThumbnailParser) parserProvider.get();
        SourceErrorSink errorSink = (SourceErrorSink) networkProvider.get();
        return new ThumbnailTrackLoader(assetLoader, parser, errorSink);
    }
}
