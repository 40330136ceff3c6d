/*
 * Keeps the AdViewModule received at construction in a public final field and overrides get() of
 * eo.c.
 */
package com.bitmovin.player.core.di2;

public final class AdViewModuleProvider implements eo.c {
    public final AdViewModule module;

    public AdViewModuleProvider(AdViewModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
