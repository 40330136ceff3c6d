/*
 * When run, hands the stored AudioTrackConfig to the listener's u method. The mode field selects a
 * switch branch, but the switch has only a default branch.
 */
package audio.output;

import com.bitmovin.media3.exoplayer.audio.AudioSink;
import com.bitmovin.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioTrackInitRunnable implements Runnable {
    public final int mode;
    public final AudioSink.Listener listener;
    public final AudioSink.AudioTrackConfig config;

    public AudioTrackInitRunnable(AudioSink.Listener listener, AudioSink.AudioTrackConfig config, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        AudioSink.AudioTrackConfig audioTrackConfig = this.config;
        AudioSink.Listener listener = this.listener;
        // Every mode value falls to default, so the same call happens whatever mode was passed.
        switch (mode) {
            default:
                Object staticLock = DefaultAudioSink.l0;
                listener.u(audioTrackConfig);
                return;
        }
    }
}
