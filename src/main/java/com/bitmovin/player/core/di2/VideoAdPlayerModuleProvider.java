/*
 * Holds an AdViewModule, passed in at construction, in a public final field, next to get().
 */
package com.bitmovin.player.core.di2;

public final class VideoAdPlayerModuleProvider implements eo.c {
    public final AdViewModule module;

    public VideoAdPlayerModuleProvider(AdViewModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
