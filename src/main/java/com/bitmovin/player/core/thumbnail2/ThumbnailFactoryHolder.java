package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.core.thumbnail.ThumbnailFactory;

/**
 * What the player graph hands every source's thumbnail controller
 * to turn a DASH image segment into a thumbnail (its `factory`, the sprite thumbnail provider).
 */
public final class ThumbnailFactoryHolder {
    public final ThumbnailFactory factory;

    public ThumbnailFactoryHolder(ThumbnailFactory factory) {
        this.factory = factory;
    }
}
