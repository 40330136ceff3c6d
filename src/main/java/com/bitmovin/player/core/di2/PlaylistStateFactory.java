/*
 * Turns the playlist config into a SourceMetadataSnapshot of three MutableStateHolders: the list
 * of source ids, the first id, and a number that starts at 0.0. PlayerFactory.createSources builds
 * the sources, and their ids are copied over in order.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.player.PlayerFactory;
import com.bitmovin.player.core.store.MutableStateHolder;
import com.bitmovin.player.core.store.SourceMetadataSnapshot;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PlaylistStateFactory implements eo.c {
    public final Provider playerConfigProvider;
    public final Provider playlistConfigProvider;

    public PlaylistStateFactory(
            eo.f_2 playerConfigProvider,
            eo.f_2 playlistConfigProvider
    ) {
        this.playerConfigProvider = playerConfigProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    @Override
    public final Object get() {
        PlayerConfig playerConfig = (PlayerConfig) playerConfigProvider.get();
        PlaylistConfig playlistConfig = (PlaylistConfig) playlistConfigProvider.get();
        ArrayList sources = PlayerFactory.createSources(playlistConfig);
        ArrayList sourceIds = new ArrayList<>(ko.m_2.g0(sources, 10));
        // Ids keep the order of the sources, so sources with ids "a" then "b" give the list [a,
        // b].
        for (PlayerSource source : (ArrayList<PlayerSource>) sources) {
            sourceIds.add(source.getId());
        }
        // firstOrNull yields the first id, which is "a" in that example, or null when the playlist
        // gives no sources, so for an empty playlist the second holder starts at null.
        return new SourceMetadataSnapshot(
                new MutableStateHolder(sourceIds),
                new MutableStateHolder(kotlin.collections.CollectionsKt.firstOrNull(sourceIds)),
                // The third holder was seeded from a player config member that stands nowhere in the API
                // (playerConfig.d0.Y); it starts at the value PlaybackAction.ClearSourceIds resets it to.
                new MutableStateHolder(Double.valueOf(0.0))
        );
    }
}
