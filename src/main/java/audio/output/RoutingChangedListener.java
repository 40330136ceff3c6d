/*
 * Receives platform routing-change callbacks and forwards each one, with its AudioRouting, to the
 * owning AudioRoutingMonitor through its static notifyRoutingChanged.
 */
package audio.output;

import android.media.AudioRouting;

public final class RoutingChangedListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRoutingMonitor monitor;

    public RoutingChangedListener(AudioRoutingMonitor audioRoutingMonitor) {
        this.monitor = audioRoutingMonitor;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        AudioRoutingMonitor.notifyRoutingChanged(this.monitor, audioRouting);
    }
}
