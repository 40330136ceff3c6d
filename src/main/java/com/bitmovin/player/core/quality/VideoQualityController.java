/*
 * Disposable quality controller contract that also defines the shared auto quality placeholder.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;

public interface VideoQualityController extends Disposable {

    /**
     * Built once when the interface is initialized; every reference shares this one instance.
     */
    public static final VideoQuality AUTO_QUALITY = createAutoQuality();


    /**
     * Returns the quality holding the auto quality as id
     */
    static VideoQuality createAutoQuality() {
        int index = VideoQualityController.Defaults.INDEX;
        String autoQuality = "auto";
        // "auto" serves as both id and label; each numeric field is -1 and the codec is null.
        return new VideoQuality(autoQuality, autoQuality, -1, -1, -1, null, -1.0f, -1, -1);
    }

    static final class Defaults {

        public static final int INDEX;

        static {
            INDEX = 0;
            new Defaults();
        }

        private Defaults() {}
    }
}
