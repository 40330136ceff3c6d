/*
 * Keeps a PlaybackServiceModule, given to its constructor, in a public final field alongside
 * get().
 */
package com.bitmovin.player.core.di2;

public final class PlaylistModuleProvider implements eo.c {
    public final PlaybackServiceModule module;

    public PlaylistModuleProvider(PlaybackServiceModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
