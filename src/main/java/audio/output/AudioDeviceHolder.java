package audio.output;

import android.media.AudioDeviceInfo;

/** Holds the audio device the app prefers for output. */
public final class AudioDeviceHolder {
    public final AudioDeviceInfo audioDeviceInfo;

    public AudioDeviceHolder(AudioDeviceInfo audioDeviceInfo) {
        this.audioDeviceInfo = audioDeviceInfo;
    }
}
