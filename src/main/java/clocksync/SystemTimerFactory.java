package clocksync;

import java.util.Timer;

/**
 * Makes the timer the live clock synchronizer schedules its sync task on (a daemon thread). Its
 * caller: core/clock/SyncTimerHolder.
 */
public final class SystemTimerFactory implements vo.a_2<Timer> {
    public static final SystemTimerFactory INSTANCE = new SystemTimerFactory();

    private SystemTimerFactory() {
    }

    @Override
    public Timer invoke() {
        return new Timer("ClockSynchronizer", true);
    }
}
