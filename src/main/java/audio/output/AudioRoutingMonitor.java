/*
 * Watches where an AudioTrack's output is routed and passes each newly routed device to an
 * AudioCapabilitiesReceiver through its b method. The constructor registers a
 * RoutingChangedListener, which calls back through notifyRoutingChanged into handleRouting.
 * release unregisters that listener and clears routingListener, and the null field then turns any
 * later callback into a no-op.
 */
package audio.output;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;

import com.bitmovin.media3.exoplayer.audio.AudioCapabilitiesReceiver;

public final class AudioRoutingMonitor {
    public final AudioCapabilitiesReceiver capabilitiesReceiver;
    public RoutingChangedListener routingListener;
    public final AudioTrack track;

    public AudioRoutingMonitor(AudioTrack audioTrack, AudioCapabilitiesReceiver audioCapabilitiesReceiver) {
        this.track = audioTrack;
        this.capabilitiesReceiver = audioCapabilitiesReceiver;
        RoutingChangedListener routingChangedListener = new RoutingChangedListener(this);
        this.routingListener = routingChangedListener;
        // Callbacks are delivered on the looper of the thread that constructs the monitor.
        audioTrack.addOnRoutingChangedListener(routingChangedListener, new Handler(Looper.myLooper()));
    }

    // Gives the listener access to the private routing handler.
    public static void notifyRoutingChanged(AudioRoutingMonitor monitor, AudioRouting audioRouting) {
        monitor.handleRouting(audioRouting);
    }

    @DoNotInline
    public void release() {
        RoutingChangedListener routingChangedListener = this.routingListener;
        // Null check: a second call to release finds routingListener null and throws
        // NullPointerException here.
        routingChangedListener.getClass();
        this.track.removeOnRoutingChangedListener(routingChangedListener);
        this.routingListener = null;
    }

    @DoNotInline
    private void handleRouting(AudioRouting audioRouting) {
        if (this.routingListener == null) {
            return;
        }
        // When no device is currently routed, nothing is passed on.
        if (audioRouting.getRoutedDevice() != null) {
            this.capabilitiesReceiver.b(audioRouting.getRoutedDevice());
        }
    }
}
