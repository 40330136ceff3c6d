/*
 * Passes a device to the audio sink's e method after casting it to AudioDeviceInfo. A null device
 * passes through unchanged, and any other type throws ClassCastException.
 */
package audio.output;

import android.media.AudioDeviceInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

import com.bitmovin.media3.exoplayer.audio.AudioSink;

public abstract class SinkDeviceApi {
    @DoNotInline
    public static void setAudioSinkDevice(AudioSink audioSink, @Nullable Object device) {
        audioSink.e((AudioDeviceInfo) device);
    }
}
