/*
 * Builds a new, separate ThumbnailTrackStore on every get() call.
 */
package com.bitmovin.player.core.thumbnail;


public final class ThumbnailTrackStoreFactory implements eo.c {
    @Override
    public final Object get() {
        return new ThumbnailTrackStore();
    }
}
