/*
 * Holds a timeout, a period, their shared unit and a single-thread scheduled executor created per
 * instance; future starts null and is not set here.
 */
package app.async;

import ag.Intrinsics;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Timer2 {
    public final ScheduledThreadPoolExecutor executor;
    public Future future;
    public final long period;
    public final long timeout;
    public final TimeUnit unit;

    public Timer2(long timeout, long period, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.timeout = timeout;
        this.period = period;
        this.unit = unit;
        // One core thread, so tasks on this executor run one after another, never at once.
        this.executor = new ScheduledThreadPoolExecutor(1);
    }
}
