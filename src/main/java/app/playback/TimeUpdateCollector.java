package app.playback;

import ag.c1;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.livesync.l0_2;

import jo.u_2;

public final class TimeUpdateCollector implements ip.i_2 {
    public final l0_2 synchronizer;

    public TimeUpdateCollector(l0_2 synchronizer) {
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object emit(Object obj, no.d continuation) {
        double doubleValue = ((Number) obj).doubleValue();
        l0_2 latencySynchronizer = this.synchronizer;
        // Emits only in state a_2.a and when time moved at least Y from Z. Example: Y=1, Z=10:
        // 10.5 is skipped, 11 is emitted.
        if (c1.k(latencySynchronizer.x.D().f.getValue(), com.bitmovin.player.core.q.d.a_2.a) && Math.abs(doubleValue - latencySynchronizer.Z) >= latencySynchronizer.Y) {
            // Z changes only on emit, so small steps add up until they cross Y.
            latencySynchronizer.Z = doubleValue;
            latencySynchronizer.y.W(new PlayerEvent.TimeChanged(doubleValue));
        }
        return u_2.a;
    }
}
