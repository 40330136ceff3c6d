/*
 * Holds the timer factory whose invoke() gives ClockSynchronizer its Timer.
 */
package com.bitmovin.player.core.clock;

import clocksync.SystemTimerFactory;

public final class SyncTimerHolder {
    public final vo.a_2 timerFactory = SystemTimerFactory.INSTANCE;
}
