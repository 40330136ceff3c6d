/*
 * Sets an AudioTrack's preferred output device from a nullable holder. A null holder passes null
 * to setPreferredDevice, which clears any preference so the platform picks the route.
 */
package audio.output;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class PreferredDeviceApi {
    @DoNotInline
    public static void setPreferredDevice(AudioTrack audioTrack, @Nullable AudioDeviceHolder preferredDevice) {
        AudioDeviceInfo audioDeviceInfo;
        if (preferredDevice == null) {
            audioDeviceInfo = null;
        } else {
            audioDeviceInfo = preferredDevice.audioDeviceInfo;
        }
        audioTrack.setPreferredDevice(audioDeviceInfo);
    }
}
