/*
 * Keeps the ScteModule handed to its constructor in a public final field.
 */
package com.bitmovin.player.core.di2;

public final class ScteModuleProvider implements eo.c {
    public final ScteModule module;

    public ScteModuleProvider(ScteModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
