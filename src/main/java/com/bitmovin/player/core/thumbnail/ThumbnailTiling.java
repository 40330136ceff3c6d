package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.core.sources.Resolution;

/** The tile grid of an image segment and each tile's resolution. */
public final class ThumbnailTiling {
    public final Resolution resolution;
    public final int columns;
    public final int rows;

    public ThumbnailTiling(Resolution resolution, int columns, int rows) {
        this.resolution = resolution;
        this.columns = columns;
        this.rows = rows;
    }
}
