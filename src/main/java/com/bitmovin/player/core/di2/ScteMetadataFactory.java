/*
 * Produces a new CuePointCache whenever get() is called and takes no constructor arguments.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.sources.CuePointCache;

public final class ScteMetadataFactory implements eo.c {
    public ScteMetadataFactory() {
    }

    @Override
    public final Object get() {
        return new CuePointCache();
    }
}
