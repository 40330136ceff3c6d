// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The audio sink: l0 = the release lock, m0 = the release executor, n0 = the pending release count, h0 = playback looper, x = capabilities, s = listener. */
public final class DefaultAudioSink implements AudioSink {
    public static final Object l0 = new Object();
    public static ExecutorService m0 = Executors.newSingleThreadExecutor();
    public static int n0;
    public Looper h0 = Looper.myLooper();
    public AudioCapabilities x = AudioCapabilities.DEFAULT;
    public AudioSink.Listener s;
    public AudioDeviceInfo preferredDevice;
    @Override public void e(AudioDeviceInfo device) { preferredDevice = device; }
}
