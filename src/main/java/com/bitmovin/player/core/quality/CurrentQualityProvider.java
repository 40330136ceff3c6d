/*
 * Video quality controller that can also report the quality now in use.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

public interface CurrentQualityProvider extends VideoQualityController {
    VideoQuality getCurrentQuality();
}
