package com.bitmovin.player.core.thumbnail;

/** One image segment, its start and duration in seconds and its URL. */
public final class ThumbnailSegment {
    public final double start;
    public final String url;
    public final double duration;

    public ThumbnailSegment(double start, String url, double duration) {
        this.start = start;
        this.url = url;
        this.duration = duration;
    }
}
