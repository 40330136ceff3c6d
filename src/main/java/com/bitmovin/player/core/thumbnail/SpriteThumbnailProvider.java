/*
 * Maps a playback position to one tile of a sprite sheet, splitting the segment's duration evenly
 * over rows times columns tiles, filled row by row.
 */
package com.bitmovin.player.core.thumbnail;

import ag.c1;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.sources.Resolution;

public final class SpriteThumbnailProvider implements ThumbnailFactory {
    @Override // com.bitmovin.player.core.thumbnail.ThumbnailFactory
    public final Thumbnail getThumbnail(double positionInS, ThumbnailTiling sessionState, ThumbnailSegment spriteThumbnailTrack) {
        int columns = sessionState.columns;
        int rows = sessionState.rows;
        double interval = spriteThumbnailTrack.duration / (rows * columns);
        double start = spriteThumbnailTrack.start;
        // Example: duration 100 with 2 rows and 5 columns gives interval 10. With start 0,
        // position 37 gives index 3, column 3, row 0. At 160x90 tiles the crop starts at x 480, y
        // 0 and covers 30 to 40 seconds.
        int index = (int) ((positionInS - start) / interval);
        int column = index % columns;
        Resolution resolution = sessionState.resolution;
        int width = resolution.width;
        int row = index / columns;
        int height = resolution.height;
        Uri uri = Uri.parse(spriteThumbnailTrack.url);
        c1.t(uri, "parse(...)");
        return new Thumbnail((index * interval) + start, ((index + 1) * interval) + start, column * width, row * height, width, height, uri, spriteThumbnailTrack.url);
    }
}
