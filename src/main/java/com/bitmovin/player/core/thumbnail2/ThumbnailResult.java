package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

/**
 * What ThumbnailController's DASH lookup gives: the thumbnail found (null when
 * the period has no image adaptation set), or the message of the warning to emit.
 */
public abstract class ThumbnailResult {
    private ThumbnailResult() {
    }

    public static final class Success extends ThumbnailResult {
        public final Thumbnail thumbnail;

        public Success(Thumbnail thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    public static final class Failure extends ThumbnailResult {
        public final String message;

        public Failure(String message) {
            this.message = message;
        }
    }
}
