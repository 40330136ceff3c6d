package app.playback;

import ag.c1;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.livesync.LatencySynchronizer;

import jo.u_2;

public final class TimeUpdateCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final LatencySynchronizer synchronizer;

    public TimeUpdateCollector(LatencySynchronizer synchronizer) {
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        double doubleValue = ((Number) obj).doubleValue();
        LatencySynchronizer latencySynchronizer = this.synchronizer;
        // Emits only in state a_2.a and when time moved at least Y from Z. Example: targetLatency=1, currentLatency=10:
        // 10.5 is skipped, 11 is emitted.
        if (c1.k(latencySynchronizer.store.getPlaybackState().playheadMode.getValue(), com.bitmovin.player.core.state2.PlaybackTransition.Playback.INSTANCE) && Math.abs(doubleValue - latencySynchronizer.currentLatency) >= latencySynchronizer.targetLatency) {
            // currentLatency changes only on emit, so small steps add up until they cross Y.
            latencySynchronizer.currentLatency = doubleValue;
            latencySynchronizer.eventEmitter.emit(new PlayerEvent.TimeChanged(doubleValue));
        }
        return u_2.a;
    }
}
