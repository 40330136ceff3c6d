/*
 * Turns each LiveWindowInformation into how far, in seconds, the current time lies past the
 * window's suggested live edge. It stores that value on the TimeShiftProvider. While the provider
 * has no source offset, it also dispatches the value to the store as SetLiveEdgeOffsetToRealTime
 * for the given timeShiftState.
 */
package app.playback;

import ag.c1;

import com.bitmovin.player.core.store.SourceAction;
import com.bitmovin.player.core.sources.TimeProvider;
import com.bitmovin.player.core.sources.TimeUnits;

public final class DurationTracker implements kotlinx.coroutines.flow.FlowCollector {
    public final String timeShiftState;
    public final com.bitmovin.player.core.livesync.TimeShiftProvider provider;

    public DurationTracker(com.bitmovin.player.core.livesync.TimeShiftProvider provider, String timeShiftState) {
        this.provider = provider;
        this.timeShiftState = timeShiftState;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        com.bitmovin.player.core.livesync.LiveWindowInformation liveWindowInformation = (com.bitmovin.player.core.livesync.LiveWindowInformation) obj;
        com.bitmovin.player.core.livesync.TimeShiftProvider timeShiftProvider = this.provider;
        TimeProvider timeProvider = timeShiftProvider.timeProvider;
        Long offset = liveWindowInformation.elapsedRealTimeEpochOffset;
        c1.u(timeProvider, "<this>");
        // The current time is elapsedRealtime plus the epoch offset when an offset is given, and
        // getCurrentTime otherwise. For example, now 50000 ms, windowStartTime 40000 and
        // suggestedLiveEdgeInWindow 5000 give millisToSeconds(5000).
        Double seconds = new Double(TimeUnits.millisToSeconds((offset != null ? timeProvider.elapsedRealtime() + offset.longValue() : timeProvider.getCurrentTime()) - (liveWindowInformation.windowStartTime + liveWindowInformation.suggestedLiveEdgeInWindow)));
        timeShiftProvider.lastSeekTime = seconds;
        if (timeShiftProvider.getSourceOffset() == null) {
            timeShiftProvider.store.dispatch(new SourceAction.SetLiveEdgeOffsetToRealTime(this.timeShiftState, seconds));
        }
        return jo.u_2.a;
    }
}
