package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.base.internal.Disposable;

/** A source's thumbnail service (ThumbnailController); the source asks it for the thumbnail at a time, its bundle disposes it. */
public interface ThumbnailProvider extends Disposable {
    Thumbnail getThumbnail(double time);
}
