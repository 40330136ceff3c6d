/*
 * Keeps a DefaultAudioSink's stored AudioCapabilities up to date. A new value is written to the
 * sink's x field only when it differs from the stored one, and the sink's listener, if one is set,
 * is then told through e.
 */
package audio.output;

import android.os.Looper;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.exoplayer.audio.AudioCapabilities;
import com.bitmovin.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import com.bitmovin.media3.exoplayer.audio.AudioSink;
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink;

public final class CapabilitiesListener implements AudioCapabilitiesReceiver.Listener {
    public final DefaultAudioSink audioSink;

    public CapabilitiesListener(DefaultAudioSink audioSink) {
        this.audioSink = audioSink;
    }

    @Override
    public final void a(AudioCapabilities audioCapabilities) {
        DefaultAudioSink audioSink = this.audioSink;
        // Must run on the thread whose looper the sink holds in h0.
        Assertions.g(audioSink.h0 == Looper.myLooper());
        if (!audioCapabilities.equals(audioSink.x)) {
            audioSink.x = audioCapabilities;
            AudioSink.Listener listener = audioSink.s;
            if (listener != null) {
                listener.e();
            }
        }
    }
}
