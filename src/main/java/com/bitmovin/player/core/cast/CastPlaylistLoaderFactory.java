/*
 * Dagger factory for CastPlaylistLoader. Each get call reads the player config, dependency
 * creator, source provider, cast context, media loader and sources mapper from its six providers,
 * and passes them to a new loader in constructor order.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.playback.SourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastPlaylistLoaderFactory implements Factory {
    public final Provider castContext;
    public final Provider castMediaLoader;
    public final Provider castSourcesMapper;
    public final Provider dependencyCreator;
    public final Provider playerConfig;
    public final Provider sourceProvider;

    public CastPlaylistLoaderFactory(eo.d playerConfig, dagger.internal.Provider dependencyCreator, dagger.internal.Provider sourceProvider, dagger.internal.Provider castContext, dagger.internal.Provider castMediaLoader, dagger.internal.Provider castSourcesMapper) {
        this.playerConfig = playerConfig;
        this.dependencyCreator = dependencyCreator;
        this.sourceProvider = sourceProvider;
        this.castContext = castContext;
        this.castMediaLoader = castMediaLoader;
        this.castSourcesMapper = castSourcesMapper;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        PlayerConfig playerConfig = (PlayerConfig) this.playerConfig.get();
        com.bitmovin.player.core.sources.HandlerDispatcherKt dependencyCreator = (com.bitmovin.player.core.sources.HandlerDispatcherKt) this.dependencyCreator.get();
        SourceProvider sourceProvider = (SourceProvider) this.sourceProvider.get();
        oc.b_2 castContext = (oc.b_2) this.castContext.get();
        CastMediaLoader castMediaLoader = (CastMediaLoader) this.castMediaLoader.get();
        CastSourcesMapper castSourcesMapper = (CastSourcesMapper) this.castSourcesMapper.get();
        return new CastPlaylistLoader(playerConfig, dependencyCreator, sourceProvider, castContext, castMediaLoader, castSourcesMapper);
    }
}
