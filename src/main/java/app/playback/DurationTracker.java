package app.playback;

import ag.c1;

import com.bitmovin.player.core.store.u_2;
import com.bitmovin.player.core.sources.d0_2;
import com.bitmovin.player.core.sources.h0_2;

/**
 * Recomputes the time-shift value from each live window update and stores it on the provider.
 */
public final class DurationTracker implements ip.i_2 {
    public final String timeShiftState;
    public final com.bitmovin.player.core.t.a_2 provider;

    public DurationTracker(com.bitmovin.player.core.t.a_2 provider, String timeShiftState) {
        this.provider = provider;
        this.timeShiftState = timeShiftState;
    }

    @Override
    public final Object emit(Object obj, no.d continuation) {
        com.bitmovin.player.core.t.t_2 liveWindowInformation = (com.bitmovin.player.core.t.t_2) obj;
        com.bitmovin.player.core.t.a_2 timeShiftProvider = this.provider;
        d0_2 timeProvider = timeShiftProvider.X;
        Long offset = liveWindowInformation.f;
        c1.u(timeProvider, "<this>");
        // Now is a() + f when f is set, else getCurrentTime(); a + g is subtracted before h0_2.c.
        // Example: a()=1000, f=200, a=900, g=100 gives 200.
        Double seconds = new Double(h0_2.c((offset != null ? timeProvider.a() + offset.longValue() : timeProvider.getCurrentTime()) - (liveWindowInformation.a + liveWindowInformation.g)));
        timeShiftProvider.d0 = seconds;
        // d0 is always updated, but the store event is dispatched only while u() is null.
        if (timeShiftProvider.u() == null) {
            timeShiftProvider.x.e(new u_2.f_2(this.timeShiftState, seconds));
        }
        return jo.u_2.a;
    }
}
