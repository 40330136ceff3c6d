package com.bitmovin.player.core.thumbnail;

import eo.Factory;

/**
 * Each get() returns a new, empty store.
 */
public final class ThumbnailTrackStoreFactory implements Factory {
    @Override
    public final Object get() {
        return new ThumbnailTrackStore();
    }
}
