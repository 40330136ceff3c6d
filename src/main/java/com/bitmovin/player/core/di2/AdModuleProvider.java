/*
 * Keeps the AdModule given at construction in a public final field, beside get().
 */
package com.bitmovin.player.core.di2;

public final class AdModuleProvider implements eo.c {
    public final AdModule module;

    public AdModuleProvider(AdModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
