/*
 * Wraps an Android Spatializer, recording once whether it reports immersive audio, and checks
 * whether a Format could be spatialized by building a matching platform AudioFormat.
 */
package app.core;

import android.media.Spatializer;
import android.os.Handler;

import com.bitmovin.media3.common.AudioAttributes;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.Util;

public final class SpatializerWrapper {
    public final boolean spatializationSupported;
    public SpatializerStateListener listener;
    public final Spatializer spatializer;
    public Handler handler;

    public SpatializerWrapper(Spatializer spatializer) {
        this.spatializer = spatializer;
        // Any nonzero immersive audio level counts as support. The value is taken once at
        // construction and not refreshed later.
        this.spatializationSupported = spatializer.getImmersiveAudioLevel() != 0;
    }

    public final boolean canBeSpatialized(AudioAttributes audioAttributes, Format format) {
        int maskChannelCount;
        int channelCount = format.w0;
        // E-AC-3 JOC with 16 channels is mapped to a 12-channel mask
        if ("audio/eac3-joc".equals(format.j0)) {
            if (channelCount == 16) {
                maskChannelCount = 12;
            } else {
                maskChannelCount = channelCount;
            }
        } else {
            maskChannelCount = channelCount;
        }
        // Encoding 2 is AudioFormat.ENCODING_PCM_16BIT; the mask comes from Util.u applied to the
        // adjusted count.
        android.media.AudioFormat.Builder channelMask = new android.media.AudioFormat.Builder().setEncoding(2).setChannelMask(Util.u(maskChannelCount));
        int sampleRate = format.x0;
        // A sample rate of -1 is not applied, so the builder keeps its own default.
        if (sampleRate != -1) {
            channelMask.setSampleRate(sampleRate);
        }
        return this.spatializer.canBeSpatialized(audioAttributes.a().a, channelMask.build());
    }
}
