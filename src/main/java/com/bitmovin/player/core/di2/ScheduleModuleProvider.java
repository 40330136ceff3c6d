/*
 * Stores the MetadataScheduleModule passed in at construction in a public final field, alongside
 * get().
 */
package com.bitmovin.player.core.di2;

public final class ScheduleModuleProvider implements eo.c {
    public final MetadataScheduleModule module;

    public ScheduleModuleProvider(MetadataScheduleModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return null;
    }
}
