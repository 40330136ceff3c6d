/*
 * Dependency-injection factory that creates a new PlaylistController2 on each get() call from four
 * providers. Each provided Object is cast to the matching constructor parameter type, so a wrongly
 * bound provider fails with ClassCastException.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.store.PlayerStore2;

import javax.inject.Provider;

public final class PlaylistControllerFactory implements eo.c {
    public final Provider eventEmitter;
    public final Provider store;
    public final Provider playlistConfig;
    /**
     * Unlike the other three, this provider arrives as eo.d, but it is stored and used only
     * through Provider.get().
     */
    public final Provider playerConfig;

    public PlaylistControllerFactory(eo.f_2 eventEmitter,
                                     eo.f_2 store,
                                     eo.f_2 playlistConfig,
                                     eo.d playerConfig) {
        this.eventEmitter = eventEmitter;
        this.store = store;
        this.playlistConfig = playlistConfig;
        this.playerConfig = playerConfig;
    }

    @Override
    public Object get() {
        // Providers are resolved in constructor-argument order: emitter, store, playlist config,
        // then player config.
        Object eventEmitter = this.eventEmitter.get();
        EventEmitter2 eventEmitter1;
        eventEmitter1 = (EventEmitter2) eventEmitter;
        Object store = this.store.get();
        PlayerStore2 playerStore;
        playerStore = (PlayerStore2) store;
        Object playlistConfig = this.playlistConfig.get();
        PlaylistConfig playlistConfig1;
        playlistConfig1 = (PlaylistConfig) playlistConfig;
        Object playerConfig = this.playerConfig.get();
        PlayerConfig playerConfig1;
        playerConfig1 = (PlayerConfig) playerConfig;
        // Each call returns a fresh controller, so callers that need one shared instance must
        // cache it themselves.
        return new PlaylistController2(eventEmitter1,playerStore,playlistConfig1,playerConfig1);
    }
}
