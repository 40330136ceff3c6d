/*
 * Holds the MetadataModule passed to its constructor in a public final field, next to get().
 */
package com.bitmovin.player.core.di2;

public final class MetadataModuleProvider implements eo.c {
    public final MetadataModule module;

    public MetadataModuleProvider(MetadataModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
