/*
 * Creates a TrackTypeCompositeLoader for each request. It copies
 * loadingTweaks.continueLoadingEnabled from the current player config into each loader at creation
 * time and remembers the most recent loader in lastLoader.
 */
package com.bitmovin.player.core.source;

import ag.c1;

import com.bitmovin.media3.exoplayer.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.media3.exoplayer.source.SequenceableLoader;
import com.bitmovin.player.core.playback.PlayerConfigService;

import java.util.AbstractList;
import java.util.List;

public final class TrackTypeLoaderFactory implements CompositeSequenceableLoaderFactory {
    public final PlayerConfigService configService;
    /**
     * Overwritten by every a or empty call, so it refers only to the newest loader. It is null
     * until the first loader is created.
     */
    public TrackTypeCompositeLoader lastLoader;

    public TrackTypeLoaderFactory(PlayerConfigService playerConfigService) {
        c1.u(playerConfigService, "configService");
        this.configService = playerConfigService;
    }

    @Override
    public final SequenceableLoader a(List list, AbstractList abstractList) {
        c1.u(list, "loaders");
        TrackTypeCompositeLoader trackTypeCompositeLoader = new TrackTypeCompositeLoader(list, abstractList);
        // The flag is copied once here, so this loader does not re-read the config afterwards.
        trackTypeCompositeLoader.continueLoadingEnabled = configService.getPlayerConfig().loadingTweaks.continueLoadingEnabled;
        this.lastLoader = trackTypeCompositeLoader;
        return trackTypeCompositeLoader;
    }

    @Override
    public final SequenceableLoader empty() {
        List emptyList = ko.r_2.x;
        TrackTypeCompositeLoader trackTypeCompositeLoader = new TrackTypeCompositeLoader(emptyList, emptyList);
        trackTypeCompositeLoader.continueLoadingEnabled = configService.getPlayerConfig().loadingTweaks.continueLoadingEnabled;
        this.lastLoader = trackTypeCompositeLoader;
        return trackTypeCompositeLoader;
    }
}
