/*
 * Factory whose get() builds a new CastPlaylistBinder on every call from an event emitter and a
 * playlist change listener, each fetched from its injected provider at that moment.
 */
package com.bitmovin.player.core.cast;

import javax.inject.Provider;

public final class SourceHandle implements eo.c {
    public final Provider eventEmitterProvider;
    public final Provider playlistChangeListenerProvider;

    public SourceHandle(eo.f_2 eventEmitterProvider, eo.f_2 playlistChangeListenerProvider) {
        this.eventEmitterProvider = eventEmitterProvider;
        this.playlistChangeListenerProvider = playlistChangeListenerProvider;
    }

    @Override
    public final Object get() {
        return new CastPlaylistBinder(
                (com.bitmovin.player.core.events.EventEmitter2) eventEmitterProvider.get(),
                (com.bitmovin.player.core.playlist.PlaylistChangeListener) playlistChangeListenerProvider.get());
    }
}
