/*
 * Lets a period wrapper expose its wrapped MediaPeriod through unwrap.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.media3.exoplayer.source.MediaPeriod;

public interface MediaPeriodWrapper {
    abstract class MediaPeriodBase {
    }

    MediaPeriod unwrap();
}
