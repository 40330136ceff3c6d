/*
 * Decides whether a Format passes a spatial-audio filter tied to a DefaultTrackSelector, reading
 * the selector's fields while holding the monitor of its d object. A format can be rejected only
 * when h.K0 is true, g is false and w0 is above 2. Even then, Dolby-family formats are kept when
 * spatialization support is absent.
 */
package app.core;

import app.util2.BackPressedAction;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class SpatialAudioFormatPredicate implements BackPressedAction {
    public final DefaultTrackSelector selector;

    public SpatialAudioFormatPredicate(DefaultTrackSelector selector) {
        this.selector = selector;
    }

    @Override // app.util2.BackPressedAction
    public final boolean apply(Object obj) {
        DefaultTrackSelector defaultTrackSelector = this.selector;
        Format format = (Format) obj;
        boolean allowed = true;
        synchronized (defaultTrackSelector.d) {
            // Formats are allowed outright when this condition fails; for example, a format with
            // w0 of 2 always passes.
            if (defaultTrackSelector.h.K0 && !defaultTrackSelector.g && format.w0 > 2) {
                String mimeType = format.j0;
                boolean isDolbyAudio = false;
                // A null value in j0 counts as non-Dolby, so such a format goes on to the full
                // spatializer check.
                if (mimeType != null) {
                    switch (mimeType) {
                        case "audio/eac3-joc":
                        case "audio/ac3":
                        case "audio/ac4":
                        case "audio/eac3":
                            isDolbyAudio = true;
                            break;
                        default:
                            break;
                    }
                }
                SpatializerWrapper spatializerWrapper = defaultTrackSelector.i;
                // Dolby formats are kept without further checks when spatialization is not supported
                if (!isDolbyAudio || (Util.a_4 >= 32 && spatializerWrapper != null && spatializerWrapper.spatializationSupported)) {
                    // Every condition must hold for the format to stay: a_4 at least 32, a
                    // supporting wrapper, an available and enabled spatializer, and
                    // canBeSpatialized true. For example, a 6-channel non-Dolby format is rejected
                    // when the spatializer is disabled.
                    if (Util.a_4 < 32 || spatializerWrapper == null || !spatializerWrapper.spatializationSupported
                            || !spatializerWrapper.spatializer.isAvailable() || !spatializerWrapper.spatializer.isEnabled()
                            || !spatializerWrapper.canBeSpatialized(defaultTrackSelector.j, format)) {
                        allowed = false;
                    }
                }
            }
        }
        return allowed;
    }

}
