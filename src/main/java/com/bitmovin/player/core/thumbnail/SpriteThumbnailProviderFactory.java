/*
 * Returns a new stateless SpriteThumbnailProvider from every get() call.
 */
package com.bitmovin.player.core.thumbnail;

public final class SpriteThumbnailProviderFactory implements eo.c {
    @Override
    public final Object get() {
        return new SpriteThumbnailProvider();
    }
}
