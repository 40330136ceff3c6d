package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

/** Makes the thumbnail at a time from one image segment and its tile grid (SpriteThumbnailProvider). */
public interface ThumbnailFactory {
    Thumbnail getThumbnail(double positionInS, ThumbnailTiling tiling, ThumbnailSegment segment);
}
