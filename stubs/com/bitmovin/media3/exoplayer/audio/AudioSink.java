// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;

/** e = setPreferredDevice. */
public interface AudioSink {
    void e(AudioDeviceInfo device);
    /** u = onAudioTrackInitialized, e = onAudioCapabilitiesChanged. */
    interface Listener {
        default void u(AudioTrackConfig config) {}
        default void e() {}
    }
    final class AudioTrackConfig {
        public final int encoding, sampleRate, channelConfig, bufferSize;
        public AudioTrackConfig(int encoding, int sampleRate, int channelConfig, int bufferSize) { this.encoding = encoding; this.sampleRate = sampleRate; this.channelConfig = channelConfig; this.bufferSize = bufferSize; }
    }
}
