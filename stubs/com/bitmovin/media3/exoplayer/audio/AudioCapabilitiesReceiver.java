// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;

/** Tells its listener the audio capabilities; b = setRoutedDevice. */
public final class AudioCapabilitiesReceiver {
    public final Listener listener;
    public AudioDeviceInfo routedDevice;
    public AudioCapabilitiesReceiver(android.content.Context context, Listener listener) { this.listener = listener; }
    public void b(AudioDeviceInfo device) { routedDevice = device; listener.a(AudioCapabilities.DEFAULT); }
    public interface Listener { void a(AudioCapabilities audioCapabilities); }
}
