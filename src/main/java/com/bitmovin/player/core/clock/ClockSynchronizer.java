/*
 * Supplies a clock offset in milliseconds, taken from a SyncState, or from the device clock while
 * that state holds no value. The constructor copies the live config's synchronization list, gets a
 * Timer through SyncTimerHolder and, when the list has entries, schedules a SyncTask on the same
 * SyncState. getTimeMs reads that state, and dispose cancels the timer.
 */
package com.bitmovin.player.core.clock;

import android.os.SystemClock;

import clocksync.SyncState;
import clocksync.SyncTask;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlayerConfigService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class ClockSynchronizer implements ClockSource {
    public final EventEmitter2 config;
    public final PlayerConfigService source;
    public final SyncState syncState;
    public ArrayList timestamps;
    public Timer timer;

    public ClockSynchronizer(EventEmitter2 eventEmitter, PlayerConfigService playerConfigService, SyncTimerHolder syncTimerHolder) {
        SyncState newSyncState = new SyncState();
        this.config = eventEmitter;
        this.source = playerConfigService;
        this.syncState = newSyncState;
        // A null list leaves timestamps null, so nothing is scheduled below. The list is copied,
        // so later changes to the config's list are not seen here.
        List list = playerConfigService.getPlayerConfig().liveConfig.synchronization;
        if (list != null) {
            this.timestamps = new ArrayList(list);
        }
        Timer existingTimer = this.timer;
        if (existingTimer != null) {
            existingTimer.cancel();
        }
        this.timer = (Timer) syncTimerHolder.timerFactory.invoke();
        ArrayList arrayList = this.timestamps;
        if (arrayList != null && !arrayList.isEmpty()) {
            SyncTask syncTask = new SyncTask(this.syncState, this.timestamps);
            // The first run starts at once, then one follows every 10000 ms; an empty or null list
            // schedules nothing, and getTimeMs keeps using the device clock.
            this.timer.scheduleAtFixedRate(syncTask, 0L, 10000L);
        }
    }

    @Override
    public final void dispose() {
        Timer currentTimer = this.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
        }
    }

    @Override
    public final long getTimeMs() {
        SyncState state = this.syncState;
        long syncedTimeMs = state.syncedTimeMs;
        // Zero means no sync result yet. Either branch returns an offset to which adding
        // elapsedRealtime gives the current time, e.g. wall clock 1,000,000 at elapsed 200,000
        // gives 800,000.
        if (syncedTimeMs == 0L) {
            return System.currentTimeMillis() - SystemClock.elapsedRealtime();
        }
        return syncedTimeMs - state.syncedElapsedRealtimeMs;
    }
}
