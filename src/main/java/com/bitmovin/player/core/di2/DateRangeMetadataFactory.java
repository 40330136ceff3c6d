/*
 * Returns a new CuePointCache on every get() call and needs no injected dependencies.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.sources.CuePointCache;

public final class DateRangeMetadataFactory implements eo.c {
    public DateRangeMetadataFactory() {
    }

    @Override
    public final Object get() {
        return new CuePointCache();
    }
}
