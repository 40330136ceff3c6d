/*
 * Republishes VideoQualityController.AUTO_QUALITY as DEFAULT_QUALITY, so both names refer to the
 * same object.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

public abstract class DefaultVideoQualityHolder {

    public static final VideoQuality DEFAULT_QUALITY;

    static {
        DEFAULT_QUALITY = VideoQualityController.AUTO_QUALITY;
    }
}
