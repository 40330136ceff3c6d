/*
 * An audio quality manager for casting that can also report the current quality.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;

public interface CastAudioQualityProvider extends AudioQualityManager {
    AudioQuality getCurrentQuality();
}
