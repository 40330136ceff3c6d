package com.bitmovin.player.core.a1;

import ag.c1;

import com.bitmovin.media3.common.TrackGroup;

/**
 * Delegates the track check to TrackFilters.isFilteredOut. That method takes the track group before the two indices.
 */
public final class d implements com.bitmovin.player.core.filter.TrackGroupFilter {
    public final com.bitmovin.player.core.playback.PlayerConfigService a;

    public d(final com.bitmovin.player.core.playback.PlayerConfigService configService) {
        c1.u(configService, "configService");
        this.a = configService;
    }

    @Override
    public final boolean isSupported(int rendererIndex, int groupIndex, TrackGroup trackGroup) {
        return !com.bitmovin.player.core.filter.TrackFilters.isFilteredOut(a, trackGroup, rendererIndex, groupIndex);
    }
}
