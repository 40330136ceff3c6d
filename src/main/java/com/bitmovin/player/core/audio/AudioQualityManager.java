/*
 * Shared contract for disposable audio quality managers, holding the single "auto" quality that
 * both managers here pass to their base classes as the initial quality.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.base.internal.Disposable;

public interface AudioQualityManager extends Disposable {
    /**
     * Built once when the interface is initialized, and the same instance is reused everywhere it
     * is read.
     */
    public static final AudioQuality autoQuality = createAutoQuality();

    public final class Constants {
        public static final int defaultValue;

        static {
            defaultValue = 0;
            // The only instance is created in the static initializer, and the private constructor
            // keeps other code from making more.
            new Constants();
        }

        private Constants() {
        }
    }

    static AudioQuality createAutoQuality() {
        // Reading the field forces Constants to be initialized.
        int defaultValue = Constants.defaultValue;
        // Uses "auto" as both id and label, zero for the three numeric fields, and a null codec.
        return new AudioQuality("auto", "auto", 0, 0, 0, null);
    }
}
