/*
 * Holds the SourceProvider it was built with.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.playback.SourceProvider;

public final class SourceHolder {
    public final SourceProvider sourceProvider;

    public SourceHolder(SourceProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
}
